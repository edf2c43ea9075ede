package com.weldazo.layers;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.galvivio.map.MapView;

/**
 * A layer drawn over the tile map. Each touch callback returns true when the layer used the event,
 * so layers below it and the map do not see it.
 */
public abstract class Overlay {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void draw(Canvas canvas, MapView mapView);

    public void onDetach(MapView mapView) {
    }

    public boolean onDown(MotionEvent event, MapView mapView) {
        return false;
    }

    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY, MapView mapView) {
        return false;
    }

    public boolean onLongPress(MotionEvent event, MapView mapView) {
        return false;
    }

    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY, MapView mapView) {
        return false;
    }

    public void onShowPress(MotionEvent event, MapView mapView) {
    }

    public boolean onSingleTapUp(MotionEvent event, MapView mapView) {
        return false;
    }

    public boolean onDoubleTap(MotionEvent event, MapView mapView) {
        return false;
    }

    public boolean onDoubleTapEvent(MotionEvent event, MapView mapView) {
        return false;
    }

    public boolean onSingleTapConfirmed(MotionEvent event, MapView mapView) {
        return false;
    }
}
