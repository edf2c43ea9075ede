/*
 * Handles the pay button on PaymentDetails, choosing a path from global ConfigurationSetting
 * flags. With the wallet shown, it opens method selection for booking amount plus booking tax.
 * Otherwise it clears the corporate-card flag and starts a Paytm payment for the same total when
 * that flag is set. Any other setting shows a no-gateway toast, and the screen's timer is stopped.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;
import android.widget.Toast;

import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.constants.ConfigurationSetting;

public final class PayClickListener implements View.OnClickListener {

    public final PaymentDetails paymentDetails;

    public PayClickListener(final PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @Override
    public void onClick(View v) {
        if (ConfigurationSetting.ShowWallet) {
            PaymentDetails paymentDetails = this.paymentDetails;
            // Example: bookingAmount text "100" plus a booking tax of 18.0 is passed as "118.0".
            double amount = TripSummaryHelpers.parseTextAsDouble(paymentDetails.bookingAmount);
            paymentDetails.selectMethod(String.valueOf(paymentDetails.bookingModel.getBookingTax() + amount), false);
        } else {
            PaymentDetails paymentDetails = this.paymentDetails;
            paymentDetails.isPayFromCorporateCard = false;
            if (ConfigurationSetting.isPayByPaytm) {
                double amount = TripSummaryHelpers.parseTextAsDouble(paymentDetails.bookingAmount);
                paymentDetails.payNow(String.valueOf(paymentDetails.bookingModel.getBookingTax() + amount));
            } else if (ConfigurationSetting.isPayByPayUMoney) {
                Toast.makeText(paymentDetails, "No gateway available.", Toast.LENGTH_LONG).show();
            } else if (ConfigurationSetting.isPayByBillDesk) {
                Toast.makeText(paymentDetails, "No gateway available.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(paymentDetails, "No gateway available.", Toast.LENGTH_LONG).show();
            }
            // The timer stops only on the non-wallet branch, after the gateway choice; the wallet
            // branch leaves it running.
            paymentDetails.stopTimer();
        }
    }
}
