/*
 * Click listener for a PaymentDetails screen: any click stops that screen's timer first and then
 * finishes the activity, whatever view was clicked.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

public final class CancelPaymentClickListener implements View.OnClickListener {
    public final PaymentDetails activity;
    public CancelPaymentClickListener(PaymentDetails activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        PaymentDetails details = activity;
        details.stopTimer();
        details.finish();
    }
}
