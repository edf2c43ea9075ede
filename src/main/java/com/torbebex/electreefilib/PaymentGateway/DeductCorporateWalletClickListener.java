/*
 * Click listener that charges the corporate wallet with the text shown in the screen's total
 * field, read at click time, then stops the screen's timer.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

public final class DeductCorporateWalletClickListener implements View.OnClickListener {
    public final PayWithPaytm payWithPaytmScreen;

    public DeductCorporateWalletClickListener(PayWithPaytm payWithPaytmScreen) {
        this.payWithPaytmScreen = payWithPaytmScreen;
    }

    @Override
    public void onClick(View v) {
        payWithPaytmScreen.deductAmountFromCorporateWallet(payWithPaytmScreen.totalAmount.getText().toString());
        payWithPaytmScreen.stopTimer();
    }
}
