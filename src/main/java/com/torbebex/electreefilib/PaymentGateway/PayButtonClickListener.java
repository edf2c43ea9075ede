/*
 * Handles the pay button on the PayWithPaytm screen. It first records the amount to pay as the
 * payment received. If the wallet is shown, it opens method selection. Otherwise it stops the
 * timer and sends the displayed total to the first enabled gateway in the order Paytm, PayUMoney,
 * BillDesk, falling back to HDFC.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

import com.torbebex.electreefilib.constants.ConfigurationSetting;

public final class PayButtonClickListener implements View.OnClickListener {
    public final PayWithPaytm payWithPaytm;

    public PayButtonClickListener(final PayWithPaytm payWithPaytm) {
        this.payWithPaytm = payWithPaytm;
    }

    @Override
    public void onClick(View view) {
        // Set before branching, so both the wallet path and the direct-gateway path see the
        // received amount.
        payWithPaytm.bookingModel.setPaymentRecieved(payWithPaytm.bookingModel.getAmountToPay());
        if (ConfigurationSetting.ShowWallet)
            payWithPaytm.selectMethod(payWithPaytm.totalAmount.getText().toString(), false);
        else {
            // The amount passed to each gateway is the text of totalAmount, not a value read from
            // bookingModel.
            payWithPaytm.isPayFromCorporateCard = false;
            payWithPaytm.stopTimer();
            if (ConfigurationSetting.isPayByPaytm)
                payWithPaytm.payNow(payWithPaytm.totalAmount.getText().toString());
            else if (ConfigurationSetting.isPayByPayUMoney)
                payWithPaytm.payWithPayUMoney(payWithPaytm.totalAmount.getText().toString());
            else if (ConfigurationSetting.isPayByBillDesk)
                payWithPaytm.payWithBillDesk(payWithPaytm.totalAmount.getText().toString());
            else
                payWithPaytm.payWithHDFC(payWithPaytm.totalAmount.getText().toString());
        }
    }
}
