/*
 * Closes the given dialog and then writes "0" back into the amount view, so the amount shown next
 * time starts from zero.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

public final class DismissAndResetListener implements View.OnClickListener{
    public final AlertDialog dialog;
    public final TextView amountView;

    public DismissAndResetListener(AlertDialog dialog, TextView amountView){
        this.dialog = dialog;
        this.amountView = amountView;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        amountView.setText("0");
    }
}
