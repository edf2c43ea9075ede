/*
 * Listener that closes the given AlertDialog on any click; it keeps the dialog passed at
 * construction, so one instance serves exactly one dialog.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Dismisses the dialog when clicked
 */
public final class PaymentDialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public PaymentDialogDismissListener(@NonNull AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
