/*
 * Forwards ZoomButtonsController presses to the map's controller: zoom in goes through zoomInAt
 * with the view centre as pivot, and zoom out calls zoomOut, which also pivots on the centre.
 * Visibility changes are ignored.
 */
package com.galvivio.map;

import android.view.View;
import android.widget.ZoomButtonsController;

public final class ZoomButtonListener
        implements ZoomButtonsController.OnZoomListener {

    public final MapView mapView;

    public ZoomButtonListener(final MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {

    }

    @Override
    public final void onZoom(final boolean zoomIn) {
        final MapView mapView = this.mapView;
        if (zoomIn) {
            final MapController controller = mapView.controller;
            final View view = controller.mapView;
            controller.zoomInAt(view.getWidth() / 2, view.getHeight() / 2);
        } else {
            mapView.controller.zoomOut();
        }
    }
}
