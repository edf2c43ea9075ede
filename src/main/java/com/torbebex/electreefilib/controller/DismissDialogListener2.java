package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

/*
 *  DismissDialogListener2: Class for defining the action on dismiss button
 */
public final class DismissDialogListener2 implements View.OnClickListener {
    /**
     * Dialog closed by this listener; it is supplied by the caller and never created here.
     */
    public final AlertDialog dialog;

    public DismissDialogListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
