/*
 * Click handler that first dismisses the given AlertDialog and then asks InstantBookingActivity to
 * show its SoC time-exceed alert, so the two dialogs are not shown together.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class SocExceedClickListener implements View.OnClickListener {
    public final InstantBookingActivity activity;
    public final AlertDialog dialog;

    public SocExceedClickListener(InstantBookingActivity activity,
                           AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showAlertForSoCTimeExceed();
    }
}
