/*
 * Click listener that closes its stored AlertDialog when the view it is attached to is clicked.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissListener implements View.OnClickListener {
    
    public final AlertDialog alertDialog;

    public AlertDismissListener(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        alertDialog.dismiss();
    }
}
