/*
 * Click handler for the dialog shown by InstantBookingActivity: it closes the dialog and that
 * activity and opens ChargingDetailsActivity.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

/**
 * Dismisses the {@link android.app.AlertDialog}, closes
 * {@link InstantBookingActivity} and opens {@link ChargingDetailsActivity}.
 */
public final class OpenChargingDetailsClickListener implements View.OnClickListener {

    public final InstantBookingActivity activity;
    public final AlertDialog             dialog;

    public OpenChargingDetailsClickListener(InstantBookingActivity activity,
                                     AlertDialog dialog) {
        this.activity = activity;
        this.dialog   = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first so the dialog is not left attached to an activity that is finishing.
        dialog.dismiss();
        Intent detailIntent = new Intent(activity, ChargingDetailsActivity.class);
        // finish() only schedules the close, so startActivity() on the next line still runs from
        // this activity.
        activity.finish();
        activity.startActivity(detailIntent);
    }
}
