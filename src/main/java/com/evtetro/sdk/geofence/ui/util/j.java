package com.evtetro.sdk.geofence.ui.util;

import com.evtetro.sdk.geofence.ui.views.GeoFenceOptions;

/**
 * Short-named helper the geofence screens call: the seek bar step of a circle radius.
 */
public final class j {

    private j() {
    }

    public static int b(int radius, GeoFenceOptions options) {
        return GeoFenceUtil.indexForRadius(radius, options);
    }
}
