/*
 * Routes double-tap and confirmed single-tap gestures from a GestureDetector to the map, offering
 * each event to the map's overlay manager first. A double tap that no overlay consumes is mapped
 * into the map's rotated and scaled frame and zooms in one level around that point through the
 * map's controller.
 */
package com.galvivio.map;

import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapHandler
        implements GestureDetector.OnDoubleTapListener {

    public final MapView mapView;

    public DoubleTapHandler(final MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent event) {
        final MapView mapView = this.mapView;
        if (mapView.overlayManager.onDoubleTap(event, mapView)) {
            return true;
        }

        // Maps the touch position through the projection into the map's reusable rotatedPoint,
        // which zoomInAt then uses as the zoom pivot.
        mapView.getProjection().rotateAndScalePoint((int) event.getX(), (int) event.getY(), mapView.rotatedPoint);

        final Point currentZoomCenter = mapView.rotatedPoint;
        return mapView.controller.zoomInAt(currentZoomCenter.x, currentZoomCenter.y);
    }

    @Override
    public final boolean onDoubleTapEvent(final MotionEvent e) {
        final MapView mapView = this.mapView;
        if (mapView.overlayManager.onDoubleTapEvent(e, mapView)) {
            return true;
        }

        return false;
    }


    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent event) {
        final MapView mapView = this.mapView;
        if (mapView.overlayManager.onSingleTapConfirmed(event, mapView)) {
            return true;
        }

        return false;
    }
}
