/*
 * Handles the promo code apply button. Any non-empty text is looked up through
 * getPromoCodeDetails, and an empty field clears the promo with the "enter promo code" prompt.
 * Only the exact empty string counts as empty, so text made only of spaces is still looked up.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

import com.torbebex.electreefilib.R;

public final class PromoCodeClickListener implements View.OnClickListener {
    public final PayWithPaytm payWithPaytm;

    public PromoCodeClickListener(final PayWithPaytm payWithPaytm) {
        this.payWithPaytm = payWithPaytm;
    }

    @Override
    public void onClick(View v) {
        if (!(payWithPaytm.promoCode.getText().toString().equals("")))
            payWithPaytm.getPromoCodeDetails(payWithPaytm.promoCode.getText().toString());
        else
            payWithPaytm.clearPromoCode(payWithPaytm.getResources().getString(R.string.enterPromoCode));
    }
}
