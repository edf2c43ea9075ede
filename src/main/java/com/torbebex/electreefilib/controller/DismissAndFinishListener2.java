/*
 * Click handler that finishes the instant booking activity and then dismisses its dialog, so one
 * tap closes both.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class DismissAndFinishListener2 implements View.OnClickListener {
    public final InstantBookingMahindraActivity activity;
    public final AlertDialog dialog;

    public DismissAndFinishListener2(InstantBookingMahindraActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        dialog.dismiss();
    }
}
