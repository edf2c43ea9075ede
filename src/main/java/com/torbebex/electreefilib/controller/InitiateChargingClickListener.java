/*
 * Handles the confirm button of a dialog on the payment-success screen. It closes the dialog and
 * starts charging with the booking details the activity already holds.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class InitiateChargingClickListener implements View.OnClickListener {
    public final HDFCPaymentSuccessActivity activity;
    public final AlertDialog dialog;

    public InitiateChargingClickListener(HDFCPaymentSuccessActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Passes the activity's own field back to it, so chargerBookingDetailsModel must be set
        // before this button can be pressed.
        activity.initiateCharging(activity.chargerBookingDetailsModel);
    }
}
