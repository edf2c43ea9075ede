/*
 * Handles a tap on the promo-code control of a NotificationPayment screen. If the booking has no
 * promo amount yet, a non-empty code is looked up with getPromoCodeDetails. An empty code clears
 * the field with the enter-code message and resets promoID to 0. Any existing promo amount gets a
 * toast refusing a second code.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;

public final class PromoCodeClickListener2 implements View.OnClickListener {
    public final NotificationPayment notificationPayment;

    public PromoCodeClickListener2(final NotificationPayment notificationPayment) {
        this.notificationPayment = notificationPayment;
    }

    @Override
    public void onClick(View v) {


        // Only exactly 0.0 counts as "no promo applied"; any other stored amount blocks a new
        // code.
        if(notificationPayment.bookingModel.getPromoCodeAmount() == 0.0)
        {
            // A code of only spaces is not empty here, so it is sent to the lookup as typed.
            if (!notificationPayment.promoCode.getText().toString().equals("")) {
                notificationPayment.getPromoCodeDetails(notificationPayment.promoCode.getText().toString());
            } else {
                notificationPayment.clearPromoCode(notificationPayment.getResources().getString(R.string.enterPromoCode));
                notificationPayment.promoID = 0;
            }
        }
        else
            EVSPSingleton.getInstance().showToast(R.string.canNotUsePromoCodeTwice);
    }
}
