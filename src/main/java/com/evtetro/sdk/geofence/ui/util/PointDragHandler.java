package com.evtetro.sdk.geofence.ui.util;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.Geometry;
import com.evtetro.sdk.geojson.MultiPoint;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Touch handler of the map view that lets the user drag a fence corner, midpoint or circle centre.
 * A touch that starts on one of those points is consumed and reported as a drag; any other touch
 * goes on to the map.
 */
public abstract class PointDragHandler implements View.OnTouchListener {

    // The layers that draw the draggable points (see the flight plan style loaders).
    private static final String[] POINT_LAYERS = {"flight-plan-point-layer", "flight-plan-midpoint-layer"};

    private final EvtetroMap map;
    private LatLng dragStart;

    protected PointDragHandler(EvtetroMap map) {
        this.map = map;
    }

    /** Called for each move of a drag: the finger's screen point, its map position and the start point. */
    public abstract void onDragMove(PointF screenPoint, LatLng updatedLatLng, LatLng previousPosition);

    /** Called when the finger is lifted at the end of a drag. */
    public abstract void onDragEnd(PointF screenPoint, LatLng updatedLatLng, LatLng previousPosition);

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PointF screenPoint = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragStart = pointAt(screenPoint);
                return dragStart != null;
            case MotionEvent.ACTION_MOVE:
                if (dragStart == null) {
                    return false;
                }
                onDragMove(screenPoint, map.getProjection().fromScreenLocation(screenPoint), dragStart);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragStart == null) {
                    return false;
                }
                LatLng start = dragStart;
                dragStart = null;
                onDragEnd(screenPoint, map.getProjection().fromScreenLocation(screenPoint), start);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragStart = null;
                return false;
            default:
                return dragStart != null;
        }
    }

    /** The drawn point nearest the touch, or null when the touch is on none. */
    private LatLng pointAt(PointF screenPoint) {
        List<Point> candidates = new ArrayList<>();
        for (Feature feature : map.queryRenderedFeatures(screenPoint, POINT_LAYERS)) {
            Geometry geometry = feature.geometry();
            if (geometry instanceof Point) {
                candidates.add((Point) geometry);
            } else if (geometry instanceof MultiPoint) {
                candidates.addAll(((MultiPoint) geometry).coordinates());
            }
        }
        LatLng nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (Point point : candidates) {
            LatLng latLng = new LatLng(point.latitude(), point.longitude());
            PointF onScreen = map.getProjection().toScreenLocation(latLng);
            double distance = Math.hypot(onScreen.x - screenPoint.x, onScreen.y - screenPoint.y);
            if (distance < nearestDistance) {
                nearest = latLng;
                nearestDistance = distance;
            }
        }
        return nearest;
    }
}
