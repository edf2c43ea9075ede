/*
 * Click handler that finishes the ChargingStationInfo activity passed at construction, closing
 * that screen when the view is tapped.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class ChargingStationFinishListener implements View.OnClickListener {
    public final ChargingStationInfo activity;

    public ChargingStationFinishListener(ChargingStationInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
