/*
 * Acts only when an animation ends, with the action fixed by mode at construction. Mode 0 makes
 * closeGuideIcon visible; any other mode dismisses userGuideDialog. The start and repeat callbacks
 * do nothing.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.view.animation.Animation;

public final class MapAnimationListener implements Animation.AnimationListener {

    public final int mode;
    public final GalviVioMahindraTwoActivity activity;

    public MapAnimationListener(GalviVioMahindraTwoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void stepOne(Animation animation) {

    }

    private void stepTwo(Animation animation) {

    }

    private void stepThree(Animation animation) {

    }

    private void stepFour(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                activity.closeGuideIcon.setVisibility(View.VISIBLE);
                break;
            default:
                // With no dialog set, a non-zero mode does nothing at the end of the animation.
                if (activity.userGuideDialog != null) {
                    activity.userGuideDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
