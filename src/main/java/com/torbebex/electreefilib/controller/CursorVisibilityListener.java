package com.torbebex.electreefilib.controller;

import android.view.View;

/**
 * Makes the vehicle and consumed-unit fields of InstantBookingActivity
 * cursor-visible when they are clicked.
 */
public final class CursorVisibilityListener implements View.OnClickListener {

    public final InstantBookingActivity activity;

    public CursorVisibilityListener(InstantBookingActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when any view is clicked. If the vehicle or consumed-unit field
     * was clicked, make it cursor-visible.
     */
    @Override
    public void onClick(View v) {
        // The two checks are independent, so the listener can be shared by both fields.
        if (v.getId() == activity.vehicle.getId()) {
            activity.vehicle.setCursorVisible(true);
        }
        if (v.getId() == activity.consumedUnit.getId()) {
            activity.consumedUnit.setCursorVisible(true);
        }
    }
}
