/*
 * Passes each confirmed single tap to the helper's current swipeButtons and stops at the first
 * button whose last-drawn bounds contain the tap. It reports the tap as consumed whether or not a
 * button was hit.
 */
package com.torvirel.adrenox.smarthome.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final SmartDeviceSwipeHelperClass helper;

    public SwipeGestureListener(SmartDeviceSwipeHelperClass helper) {
        this.helper = helper;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        for (SmartDeviceSwipeHelperClass.SwipeButtons button : helper.swipeButtons)
            if (button.onClick(e.getX(),e.getY()))
                break;
        return true;
    }
}
