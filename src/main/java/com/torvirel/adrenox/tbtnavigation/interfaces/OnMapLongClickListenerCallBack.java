/*
 * Callback that receives the map coordinate of a reported long click.
 */
package com.torvirel.adrenox.tbtnavigation.interfaces;

import com.evtetro.sdk.maps.geometry.LatLng;

public interface OnMapLongClickListenerCallBack {
    void onMapLongClick(LatLng point);
}
