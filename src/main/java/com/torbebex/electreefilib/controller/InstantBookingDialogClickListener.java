/*
 * Dialog button listener whose action is fixed by mode at construction. Mode 0 dismisses the
 * dialog and calls bookAndPayQrCode with the activity's chargingBy; any other mode dismisses it
 * and calls getVehicle. The button index is ignored, so every button it is attached to does the
 * same.
 */
package com.torbebex.electreefilib.controller;

import android.content.DialogInterface;

public final class InstantBookingDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final InstantBookingOCPIActivity activity;

    public InstantBookingDialogClickListener(InstantBookingOCPIActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        switch (mode) {
            case 0:
                di.dismiss();
                activity.bookAndPayQrCode(activity.chargingBy);
                break;
            default:
                di.dismiss();
                activity.getVehicle();
                break;
        }
    }
}
