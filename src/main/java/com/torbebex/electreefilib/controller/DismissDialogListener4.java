/*
 * Click listener that dismisses the AlertDialog it was created with, no matter which view was
 * clicked.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener4 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener4(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
