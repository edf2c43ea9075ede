/*
 * Click listener that dismisses the AlertDialog given at construction, whatever view was clicked.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;
    public DismissDialogClickListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
