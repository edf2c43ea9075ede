/*
 * On each animation frame, copies the animator's value into the map's zoomScale and invalidates
 * the map so it redraws at that scale.
 */
package com.galvivio.map;

import android.animation.ValueAnimator;

public class ZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final MapController controller;

    public ZoomUpdateListener(MapController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        controller.mapView.zoomScale = (Float) animation.getAnimatedValue();
        controller.mapView.invalidate();
    }
}
