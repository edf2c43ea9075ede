/*
 * Start and end hooks for MapController's zoom ValueAnimators: the start sets the map's
 * zoomAnimating flag, which zoomInAt or zoomOut has already set, and the end calls recenter, which
 * clears it and applies the target level.
 */
package com.galvivio.map;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ZoomAnimatorListener extends AnimatorListenerAdapter {

    public final MapController controller;

    public ZoomAnimatorListener(MapController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        controller.mapView.zoomAnimating.set(true);
        super.onAnimationStart(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controller.recenter();
        super.onAnimationEnd(animation);
    }
}
