/*
 * Forwards each tap on the view it is attached to into notificationPayment.clearPromoButton(), and
 * holds no other state.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

public final class PromoClearClickListener implements View.OnClickListener {

    public final NotificationPayment notificationPayment;

    public PromoClearClickListener(NotificationPayment notificationPayment) {
        this.notificationPayment = notificationPayment;
    }

    @Override
    public void onClick(View view) {
        notificationPayment.clearPromoButton();
    }
}
