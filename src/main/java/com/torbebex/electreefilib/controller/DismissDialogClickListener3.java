/*
 * Click listener that closes the AlertDialog it was built with when its view is tapped, and keeps
 * no other state.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
