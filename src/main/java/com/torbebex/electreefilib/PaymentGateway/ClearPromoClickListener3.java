/*
 * Click listener that sends any click to the payment screen's clearPromoButton, whichever view was
 * clicked.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

/**
 * Runs PaymentDetails.clearPromoButton() on click.
 */
public final class ClearPromoClickListener3 implements View.OnClickListener {

    public final PaymentDetails paymentDetails;

    public ClearPromoClickListener3(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @Override
    public void onClick(View view) {
        paymentDetails.clearPromoButton();
    }
}
