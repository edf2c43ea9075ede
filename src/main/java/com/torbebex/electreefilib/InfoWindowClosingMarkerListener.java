/*
 * Marker click handler that closes the clicked marker's info window and then returns false to the
 * map view.
 */
package com.torbebex.electreefilib;

import com.weldazo.MapView;
import com.weldazo.layers.Marker;

public final class InfoWindowClosingMarkerListener implements Marker.OnMarkerClickListener {
    @Override
    public final boolean onMarkerClick(Marker marker, MapView mapView) {
        marker.closeInfoWindow();
        return false;
    }
}
