/*
 * Closes the info window of whichever marker is clicked and returns false from the click callback.
 * It holds no state, so one instance can serve many markers.
 */
package com.torbebex.electreefilib.controller;

import com.weldazo.MapView;
import com.weldazo.layers.Marker;

public final class MarkerCloseListener implements Marker.OnMarkerClickListener {

    public MarkerCloseListener() {
    }

    @Override
    public final boolean onMarkerClick(Marker stationMarker, MapView view) {
        stationMarker.closeInfoWindow();

        return false;
    }
}
