/*
 * Handles the apply-promo button on PaymentDetails. A non-empty promo field is sent for lookup,
 * and an empty one clears the promo state with the enter-promo-code message.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

import com.torbebex.electreefilib.R;

public final class ApplyPromoClickListener implements View.OnClickListener {
    public final PaymentDetails paymentDetails;

    public ApplyPromoClickListener(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @Override
    public void onClick(View view) {
        // This is an exact empty-string test, so a field holding only spaces counts as filled and
        // still goes to the lookup.
        if (!paymentDetails.promoCode.getText().toString().equals("")) {
            paymentDetails.getPromoCodeDetails(paymentDetails.promoCode.getText().toString());
        } else {
            paymentDetails.clearPromoCode(paymentDetails.getResources().getString(R.string.enterPromoCode));
        }
    }
}
