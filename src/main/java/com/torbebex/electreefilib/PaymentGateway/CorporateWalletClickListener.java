/*
 * Click listener that reads the current total amount text from a NotificationPayment screen and
 * passes it, unparsed, to that screen's corporate-wallet deduction.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

public final class CorporateWalletClickListener implements View.OnClickListener {
    public final NotificationPayment activity;
    public CorporateWalletClickListener(NotificationPayment activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.deductAmountFromCorporateWallet(activity.totalAmount.getText().toString());
    }
}
