/*
 * On click, records the full amount to pay as the payment received on the activity's booking
 * model, and when the wallet is hidden by configuration it also clears the corporate card flag.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.torbebex.electreefilib.constants.ConfigurationSetting;

public final class PaymentWalletClickListener implements View.OnClickListener{
    public final PaymentActivity activity;

    public PaymentWalletClickListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.bookingModel.setPaymentRecieved(activity.bookingModel.getAmountToPay());
        if (!ConfigurationSetting.ShowWallet) activity.isPayFromCorporateCard=false;
    }
}
