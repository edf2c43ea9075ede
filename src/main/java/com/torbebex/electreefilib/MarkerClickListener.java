/*
 * Marker click handler that closes the tapped marker's info window and returns false, so the click
 * is not reported as handled.
 */
package com.torbebex.electreefilib;

import com.weldazo.MapView;
import com.weldazo.layers.Marker;

public final class MarkerClickListener implements Marker.OnMarkerClickListener {

    @Override
    public boolean onMarkerClick(Marker marker, MapView view) {
        marker.closeInfoWindow();
        return false;
    }

}
