package com.evtetro.sdk.maps.auto;

import androidx.annotation.Keep;

@Keep
public interface OnAutoMapReadyCallback {

    /**
     * Called when the map is ready.
     */
    void onMapReady();
}
