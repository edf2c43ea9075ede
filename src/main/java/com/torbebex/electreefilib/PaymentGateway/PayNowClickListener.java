/*
 * Starts online payment from PaymentDetails. When party payment is off and gstValidate passes, the
 * full amount to pay is recorded as received. If the wallet is enabled, method selection is shown;
 * otherwise the timer is stopped and a gateway is chosen by configuration flags.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;
import android.widget.Toast;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;

public final class PayNowClickListener implements View.OnClickListener {
    public final PaymentDetails paymentDetails;

    public PayNowClickListener(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @Override
    public void onClick(View view) {
        // When PartyPayment is true, every payment path here is blocked and only a toast is shown.
        if (!ConfigurationSetting.PartyPayment) {
            if (paymentDetails.gstValidate()) {
                paymentDetails.bookingModel.setPaymentRecieved(paymentDetails.bookingModel.getAmountToPay());
                if (ConfigurationSetting.ShowWallet) {
                    // Wallet mode passes the displayed total text rather than the model's amount,
                    // and it leaves the timer running.
                    paymentDetails.selectMethod(paymentDetails.totalAmount.getText().toString(), false);
                } else {
                    paymentDetails.isPayFromCorporateCard = false;
                    paymentDetails.stopTimer();
                    // The flags are checked in order and only the first one set counts. Only the
                    // isPayByPaytm branch starts a payment; the other branches show a toast.
                    if (ConfigurationSetting.isPayByPaytm) {
                        paymentDetails.payNow(paymentDetails.totalAmount.getText().toString());
                    } else if (ConfigurationSetting.isPayByPayUMoney) {
                        Toast.makeText(paymentDetails, "No gateway available.", Toast.LENGTH_LONG).show();
                    } else if (ConfigurationSetting.isPayByBillDesk) {
                        Toast.makeText(paymentDetails, "No gateway available.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(paymentDetails, "No gateway available.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else {
            EVSPSingleton.getInstance().showToast(paymentDetails, "No payment method available.");
        }
    }
}
