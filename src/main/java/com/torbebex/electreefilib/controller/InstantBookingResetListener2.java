/*
 * Click listener for a dialog on the instant booking screen: it closes the dialog, puts the seek
 * bar back to zero, then asks the activity to reload vehicle and charger details.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class InstantBookingResetListener2 implements View.OnClickListener {
    public final InstantBookingActivity activity;
    public final AlertDialog dialog;

    public InstantBookingResetListener2(InstantBookingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        InstantBookingActivity activityHolder = activity;
        activityHolder.instantseekbar.setProgress(0);
        activityHolder.getVehicle();
        activityHolder.getchargerdetails();
    }
}
