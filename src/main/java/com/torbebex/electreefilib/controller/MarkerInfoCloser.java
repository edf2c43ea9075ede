/*
 * Closes the tapped marker's info window and returns false for every click.
 */
package com.torbebex.electreefilib.controller;

import com.weldazo.MapView;
import com.weldazo.layers.Marker;

public final class MarkerInfoCloser implements Marker.OnMarkerClickListener {
    @Override
    public boolean onMarkerClick(Marker marker, MapView mapView) {
        marker.closeInfoWindow();
        return false;
    }
}
