/*
 * Chooses paying at the station. It stops the payment timer, records zero payment received, drops
 * any applied promo, then calls insertOtpForBooking(2, false).
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

public final class PayAtStationClickListener implements View.OnClickListener {
    public final PaymentDetails paymentDetails;

    public PayAtStationClickListener(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @Override
    public void onClick(View view) {
        paymentDetails.stopTimer();
        paymentDetails.bookingModel.setPaymentRecieved(0.0);

        // promoID 0 means no promo is applied. Otherwise the promo is cleared first, so this path
        // never carries a promo into the booking.
        if (paymentDetails.promoID == 0) {
            paymentDetails.insertOtpForBooking(2, false);
        } else {
            paymentDetails.clearPromoButton();
            paymentDetails.insertOtpForBooking(2, false);
        }
    }
}
