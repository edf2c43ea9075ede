/*
 * Dismisses its stored AlertDialog on any click of the view it is set on, and does nothing else.
 */
package com.torbebex.electreefilib.fragments;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
