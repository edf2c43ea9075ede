/*
 * Handles a click in a promo dialog: it dismisses the given AlertDialog, then calls
 * clearPromoButton on the PaymentDetails screen it was built with.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.view.View;

public final class ClearPromoClickListener2 implements View.OnClickListener {

    public final PaymentDetails paymentDetails;
    public final AlertDialog dialog;

    public ClearPromoClickListener2(PaymentDetails paymentDetails, AlertDialog dialog) {
        this.paymentDetails = paymentDetails;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        paymentDetails.clearPromoButton();
    }

}
