/*
 * Click handler that closes the given ChargingStationVisibility screen by calling finish on it
 * when the attached view is clicked.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class ChargingStationCloseListener implements View.OnClickListener{
    public final ChargingStationVisibility activity;

    public ChargingStationCloseListener(ChargingStationVisibility activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
