/*
 * Click handler for the booking screen that shows the text cursor in the vehicle field. It acts
 * only when the clicked view has that field's id.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class VehicleFieldClickListener2 implements View.OnClickListener {
    public final BookChargerActivity activity;

    public VehicleFieldClickListener2(BookChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == activity.vehicle.getId()) {
            activity.vehicle.setCursorVisible(true);
        }
    }
}
