/*
 * Handles the confirm button of the exit dialog. It dismisses the dialog, calls the launcher
 * activity's cleardata, then finishes that activity.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final LanucherActivity activity;
    public final AlertDialog dialog;

    public ExitDialogClickListener(LanucherActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finish so it does not outlive the finishing activity's
        // window.
        dialog.dismiss();
        activity.cleardata();
        activity.finish();
    }
}
