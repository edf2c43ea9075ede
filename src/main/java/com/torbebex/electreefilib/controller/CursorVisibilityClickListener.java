/*
 * Turns the text cursor back on for the vehicle or consumed-unit field of the OCPI instant booking
 * screen when that field is clicked. The clicked view is matched by id.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class CursorVisibilityClickListener implements View.OnClickListener {
    public final InstantBookingOCPIActivity activity;

    public CursorVisibilityClickListener(InstantBookingOCPIActivity instantBookingOCPIActivity) {
        this.activity = instantBookingOCPIActivity;
    }

    @Override
    public void onClick(View view) {
        // The two checks are independent. A view matching neither id is ignored.
        if (view.getId() == this.activity.vehicle.getId()) {
            this.activity.vehicle.setCursorVisible(true);
        }
        if (view.getId() == this.activity.consumedUnit.getId()) {
            this.activity.consumedUnit.setCursorVisible(true);
        }
    }
}
