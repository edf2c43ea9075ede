/*
 * Click handler bound to a PaymentActivity that reads the promo code field's text and compares it
 * with the empty string when clicked.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class PromoCodeClickListener  implements View.OnClickListener{
    public final PaymentActivity activity;

    public PromoCodeClickListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.promoCode.getText().toString().equals("");
    }
}
