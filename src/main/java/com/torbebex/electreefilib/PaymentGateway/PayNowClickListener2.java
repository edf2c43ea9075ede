/*
 * Pay-now click handler for the PayWithPaytm activity. It adds the booking tax to the parsed
 * booking amount text and passes the total, as a string, to the payment path chosen by global
 * ConfigurationSetting flags.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.constants.ConfigurationSetting;

public final class PayNowClickListener2 implements View.OnClickListener {
    
    public final PayWithPaytm payWithPaytm;

    public PayNowClickListener2(PayWithPaytm payWithPaytm) {
        this.payWithPaytm = payWithPaytm;
    }

    @Override
    public void onClick(View v) {
        // With ShowWallet set, the total goes to selectMethod and the timer is not stopped.
        // Otherwise the first true flag among isPayByPaytm, isPayByPayUMoney and isPayByBillDesk
        // picks the method, and payWithHDFC is used when none is set.
        if (ConfigurationSetting.ShowWallet) {
            // Example: bookingAmount "100" and a tax of 18.0 give 118.0, which is passed on as
            // "118.0".
            double d1 = TripSummaryHelpers.parseTextAsDouble(payWithPaytm.bookingAmount);
            payWithPaytm.selectMethod(String.valueOf(payWithPaytm.bookingModel.getBookingTax() + d1), false);
        } else {
            // The card flag is cleared before any gateway starts.
            payWithPaytm.isPayFromCorporateCard=false;
            if (ConfigurationSetting.isPayByPaytm) {
                double d1 = TripSummaryHelpers.parseTextAsDouble(payWithPaytm.bookingAmount);
                payWithPaytm.payNow(String.valueOf(payWithPaytm.bookingModel.getBookingTax() + d1));
            } else if (ConfigurationSetting.isPayByPayUMoney) {
                double d1 = TripSummaryHelpers.parseTextAsDouble(payWithPaytm.bookingAmount);
                payWithPaytm.payWithPayUMoney(String.valueOf(payWithPaytm.bookingModel.getBookingTax() + d1));
            } else if (ConfigurationSetting.isPayByBillDesk) {
                double d1 = TripSummaryHelpers.parseTextAsDouble(payWithPaytm.bookingAmount);
                payWithPaytm.payWithBillDesk(String.valueOf(payWithPaytm.bookingModel.getBookingTax() + d1));
            } else {
                double d1 = TripSummaryHelpers.parseTextAsDouble(payWithPaytm.bookingAmount);
                payWithPaytm.payWithHDFC(String.valueOf(payWithPaytm.bookingModel.getBookingTax() + d1));
            }
            // stopTimer runs only on the non-wallet path, after the gateway call has been made.
            payWithPaytm.stopTimer();
        }
    }
}
