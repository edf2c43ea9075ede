/*
 * Turns single-finger touches on a map view into drag callbacks for geofence markers. A drag
 * starts only on ACTION_DOWN over a feature rendered in one of the two point layers. Map scroll
 * and zoom stay off while the drag lasts. Subclasses get onDragMove for each later event and
 * onDragEnd on release or cancel, and dragStart and dragging carry the state between events.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;

public abstract class GeoFenceTouchListener implements View.OnTouchListener {

    public final EvtetroMap map;
    public LatLng  dragStart;
    public boolean dragging;

    public GeoFenceTouchListener(EvtetroMap map) {
        this.map = map;
    }

    public abstract void onDragMove(PointF pointScreen, LatLng pointMap, LatLng lastPointMap);

    public abstract void onDragEnd(PointF pointScreen, LatLng pointMap, LatLng lastPointMap);

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        MotionEvent motionEvent = event;
        if (motionEvent == null) {
            return false;
        }

        // Only single-pointer touches are handled
        if (motionEvent.getPointerCount() > 1) {
            return false;
        }

        float density = v.getContext().getResources().getDisplayMetrics().density;
        PointF pointScreen = new PointF(motionEvent.getX(), motionEvent.getY());
        // Touch box half-size is 16 dp, half of a 32 dp marker, plus an 8 dp margin; at density 2
        // that is 48 px on each side of the finger.
        float pixelBuffer = 8 * density;
        float halfMarkerSize = 32 * density / 2;
        RectF touchArea = new RectF(
                pointScreen.x - halfMarkerSize - pixelBuffer,
                pointScreen.y - halfMarkerSize - pixelBuffer,
                pointScreen.x + halfMarkerSize + pixelBuffer,
                pointScreen.y + halfMarkerSize + pixelBuffer);

        MapView  mapView           = (MapView) v;
        String[] markerLayersKeys1 = {"flight-plan-point-layer", "flight-plan-midpoint-layer"};
        // Touches away from the marker layers are left to the map unless a drag is already
        // running, so a drag continues when the finger slides off the marker.
        if (map.queryRenderedFeatures(touchArea, markerLayersKeys1).isEmpty() && !dragging) {
            return false;
        }


        boolean isUp = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;

        // Map gestures are off for every event of a hit or ongoing drag and back on at up or
        // cancel, so panning does not compete with the drag.
        map.getUiSettings().setScrollGesturesEnabled(isUp);
        map.getUiSettings().setZoomGesturesEnabled(isUp);

        if (isUp) {
            if (dragging) {
                LatLng pointMap = map.getProjection().fromScreenLocation(pointScreen);
                onDragEnd(pointScreen, pointMap, dragStart);
                dragStart = null;
                dragging = false;
                return true;
            }
        } else {
            LatLng pointMap = map.getProjection().fromScreenLocation(pointScreen);
            if (event.getAction() == MotionEvent.ACTION_DOWN && dragStart == null) {
                dragStart = pointMap;
                dragging = true;
            }
            if (dragging) {
                // lastPointMap is the drag's start point, not the previous move position.
                onDragMove(pointScreen, pointMap, dragStart);
                return true;
            }
        }

        // Reached for a marker hit while no drag is running, such as a move or an up event;
        // gestures are restored and the event is left to the map.
        map.getUiSettings().setScrollGesturesEnabled(true);
        map.getUiSettings().setZoomGesturesEnabled(true);
        return false;
    }

}
