/*
 * Click handler that dismisses the given dialog and then finishes the InstantBookingActivity that
 * owns it, closing both together.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class DismissAndFinishListener implements View.OnClickListener {
    public final InstantBookingActivity activity;
    public final AlertDialog dialog;

    public DismissAndFinishListener(InstantBookingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
