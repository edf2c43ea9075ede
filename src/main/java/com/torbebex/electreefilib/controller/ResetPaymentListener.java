/*
 * Click listener that sets the received payment on the PaymentActivity's booking model back to 0.0
 * and changes no other field.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class ResetPaymentListener implements View.OnClickListener {
    public final PaymentActivity activity;

    public ResetPaymentListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.bookingModel.setPaymentRecieved(0.0);
    }
}
