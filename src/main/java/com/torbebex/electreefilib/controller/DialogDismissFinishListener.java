/*
 * On click, dismisses the given alert dialog and then finishes the instant-booking activity, so
 * the one button leaves both the dialog and the screen.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissFinishListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final InstantBookingOCPIActivity activity;
    public DialogDismissFinishListener(InstantBookingOCPIActivity act, AlertDialog dialogBox) {
        activity = act;
        dialog = dialogBox;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before finish keeps the dialog from outliving the window of its activity.
        dialog.dismiss();
        activity.finish();
    }
}
