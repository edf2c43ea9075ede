// Stand-in for the map engine's LogoImageLoadCallback (outside code, not served): told when the map's
// logo image has been fetched, or not.
package com.evtetro.sdk.maps;

import android.graphics.Bitmap;

public interface LogoImageLoadCallback {

    void onSuccess(Bitmap bitmap);

    void onFailure();
}
