/*
 * Click handler on the payment screen that asks for a corporate wallet deduction of the amount
 * currently shown in totalAmount, then stops the screen's timer.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

/**
 * Runs deductAmountFromCorporateWallet(totalAmount) and stopTimer on click.
 */
public final class DeductWalletClickListener implements View.OnClickListener {

    public final PaymentDetails paymentDetails;

    public DeductWalletClickListener(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @Override
    public void onClick(View view) {
        PaymentDetails activity = paymentDetails;
        activity.deductAmountFromCorporateWallet(activity.totalAmount.getText().toString());
        activity.stopTimer();
    }
}
