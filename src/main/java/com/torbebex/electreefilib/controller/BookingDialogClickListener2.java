/*
 * Click handler for a dialog button on InstantBookingOCPIActivity: it dismisses the dialog,
 * finishes the booking activity and opens ChargingDetailsActivity in its place.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

public final class BookingDialogClickListener2 implements View.OnClickListener {
    public final InstantBookingOCPIActivity activity;
    public final AlertDialog dialog;
    public BookingDialogClickListener2(InstantBookingOCPIActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
            dialog.dismiss();
            Intent intent = new Intent(activity, ChargingDetailsActivity.class);
            // Finishing first still lets the new activity open, and it keeps the booking screen
            // off the back stack.
            activity.finish();
            activity.startActivity(intent);


    }
}
