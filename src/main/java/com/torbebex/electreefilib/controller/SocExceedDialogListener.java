/*
 * Click listener that first dismisses its dialog and then asks the instant booking screen to show
 * its state-of-charge time-exceeded alert.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class SocExceedDialogListener implements View.OnClickListener {
    public final InstantBookingOCPIActivity activity;
    public final AlertDialog dialog;

    public SocExceedDialogListener(InstantBookingOCPIActivity instantBookingOCPIActivity, AlertDialog alertDialog) {
        this.activity = instantBookingOCPIActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.showAlertForSoCTimeExceed();
    }
}
