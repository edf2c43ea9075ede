package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

/**
 * "Yes" of the warning that the charge to the chosen SoC takes longer than a booking may last:
 * books and pays for the capped time with the current charging choice.
 */
public final class BookAndPayClickListener implements View.OnClickListener {
    public final InstantBookingOCPIActivity activity;
    public final AlertDialog dialog;

    public BookAndPayClickListener(InstantBookingOCPIActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.bookAndPayQrCode(activity.chargingBy);
    }
}
