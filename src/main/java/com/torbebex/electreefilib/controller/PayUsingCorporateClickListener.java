package com.torbebex.electreefilib.controller;

import android.view.View;

/**
 * "Pay using corporate card" on the payment screen: the payment options open for the amount to
 * pay, marked as paid by the corporate card.
 */
public final class PayUsingCorporateClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        PaymentActivity activity = (PaymentActivity) view.getContext();
        activity.selectMethod(activity.totalAmount.getText().toString(), true);
    }
}
