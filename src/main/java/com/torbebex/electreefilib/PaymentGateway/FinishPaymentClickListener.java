/*
 * Click listener that closes the NotificationPayment activity it was built with, whichever
 * attached view was clicked.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

public final class FinishPaymentClickListener implements View.OnClickListener {
    
    public final NotificationPayment activity;
    
    public FinishPaymentClickListener(NotificationPayment activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
