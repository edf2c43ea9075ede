/*
 * Connects view Animation callbacks to the zoom flow: marks the map as zoom-animating when an
 * animation starts, and on the end calls MapController.recenter, which applies the target level.
 */
package com.galvivio.map;

import android.view.animation.Animation;

public class ZoomAnimationListener implements Animation.AnimationListener{

    public final MapController controller;

    public ZoomAnimationListener(MapController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        controller.mapView.zoomAnimating.set(true);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        controller.recenter();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
