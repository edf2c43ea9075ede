/*
 * Click handler that swaps the charging-logs screen for the charging-details screen, using the
 * activity it was built with.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.view.View;

public final class ChargingLogsDetailsClickListener implements View.OnClickListener {
    public final ChargingLogsActivity activity;

    public ChargingLogsDetailsClickListener(ChargingLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent oChargingStatus = new Intent(activity, ChargingDetailsActivity.class);
        // The logs activity is finished before the details activity starts, so back from details
        // does not return to the logs list.
        activity.finish();
        activity.startActivity(oChargingStatus);
    }
}
