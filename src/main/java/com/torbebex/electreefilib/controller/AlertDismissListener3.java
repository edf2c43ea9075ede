/*
 * Click handler that dismisses the one AlertDialog given at construction, whichever view the click
 * came from.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDismissListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
