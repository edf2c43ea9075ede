/*
 * Click listener that closes the dialog it was built with, so every view that shares this listener
 * dismisses the same dialog.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the given dialog on click.
 */
public final class DismissDialogClickListener3 implements android.view.View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogClickListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
