/*
 * Closes only the dialog it was built with; the clicked view is ignored, so one instance can serve
 * any number of buttons on that dialog.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener{
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
