/*
 * Click listener that dismisses the AlertDialog given at construction whenever any view it is
 * attached to is clicked.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.view.View;

import androidx.annotation.NonNull;

public final class ConfirmDialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public ConfirmDialogDismissListener(@NonNull AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
