/*
 * Turns gesture callbacks into map movement: each event goes first to the map's overlay manager,
 * and only events it does not consume pan or fling the map itself. onDown stops any running fling
 * and hides the zoom buttons controller, onScroll pans by the reported distance, and onFling
 * starts a scroller fling bounded by the scroll limit for the current zoom. It reads and writes
 * the map's isFlinging flag and scroller directly.
 */
package com.galvivio.map;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ZoomButtonsController;

import com.weldazo.util.ZoomUtil;

public final class GestureHandler
        implements GestureDetector.OnGestureListener {

    public final MapView mapView;

    public GestureHandler(final MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final boolean onDown(final MotionEvent event) {
        final MapView mapView = this.mapView;
        // A new touch aborts any fling in progress and clears the isFlinging flag that onFling
        // set.
        if (mapView.isFlinging) {
            mapView.scroller.abortAnimation();
            mapView.isFlinging = false;
        }

        if (mapView.overlayManager.onDown(event, mapView)) {
            return true;
        }

        final ZoomButtonsController zoomButtonsController = mapView.zoomController;
        zoomButtonsController.setVisible(false);

        // Returns true whether or not an overlay took the event, so the down is always reported as
        // consumed.
        return true;
    }

    @Override
    public final boolean onFling(final MotionEvent event1, final MotionEvent event2, final float velocityX, final float velocityY) {
        final MapView mapView = this.mapView;
        if (mapView.overlayManager.onFling(event1, event2, velocityX, velocityY, mapView)) {
            return true;
        }

        final MapView mapView_ = this.mapView;
        // Bounds are symmetric around zero: with a scroll limit L for the current zoom, the fling
        // stays within [-L, L] on both axes. Velocities are negated because the scroll offset
        // moves opposite to the finger.
        final int worldSize_2 = ZoomUtil.getScrollLimit(mapView_.getZoomLevel(false));
        mapView_.isFlinging = true;
        mapView_.scroller.fling(mapView_.getScrollX(), mapView_.getScrollY(), (int) -velocityX, (int) -velocityY, -worldSize_2, worldSize_2, -worldSize_2, worldSize_2);

        return true;
    }


    @Override
    public final void onLongPress(final MotionEvent event) {
        final MapView mapView = this.mapView;
        // Long presses reach the overlays only when there is no touchGuard or it is inactive; the
        // map itself does nothing on a long press.
        if (mapView.touchGuard == null || !mapView.touchGuard.isActive()) {
            mapView.overlayManager.onLongPress(event, mapView);
        }
    }

    @Override
    public final boolean onScroll(final MotionEvent event1, final MotionEvent event2, final float distanceX, final float distanceY) {
        final MapView mapView = this.mapView;
        if (mapView.overlayManager.onScroll(event1, event2, distanceX, distanceY, mapView)) {
            return true;
        }

        // Casting truncates the float distances, so the sub-pixel part of each callback's movement
        // is dropped.
        mapView.scrollBy((int) distanceX, (int) distanceY);

        return true;
    }


    @Override
    public final void onShowPress(final MotionEvent event) {
        final MapView mapView = this.mapView;
        mapView.overlayManager.onShowPress(event, mapView);
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent event) {
        final MapView mapView = this.mapView;
        if (mapView.overlayManager.onSingleTapUp(event, mapView)) {
            return true;
        }

        return false;
    }
}
