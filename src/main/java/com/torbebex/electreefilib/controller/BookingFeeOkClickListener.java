/*
 * Handles the OK tap on the booking fee prompt by charging booking tax plus the amount shown in
 * bookingAmount. When ShowWallet is set, the payment method is chosen in selectMethod. Otherwise a
 * gateway flag picks the payment call. The total is the tax plus the parsed text, e.g. tax 18.0
 * and text "100" give "118.0".
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.constants.ConfigurationSetting;

public final class BookingFeeOkClickListener implements View.OnClickListener {
    public final PaymentActivity activity;

    public BookingFeeOkClickListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The wallet path leaves the timer running; stopTimer runs only on the direct gateway
        // path.
        if (ConfigurationSetting.ShowWallet) {
            double parsedAmount = TripSummaryHelpers.parseTextAsDouble(activity.bookingAmount);
            activity.selectMethod(String.valueOf(activity.bookingModel.getBookingTax() + parsedAmount), false);
        } else {
            activity.isPayFromCorporateCard = false;
            // The flags are tried in order and the first true one wins. When none is set,
            // payWithHDFC is used, whatever isPayByHDFC holds.
            if (ConfigurationSetting.isPayByPaytm) {
                double parsedAmount = TripSummaryHelpers.parseTextAsDouble(activity.bookingAmount);
                activity.payNow(String.valueOf(activity.bookingModel.getBookingTax() + parsedAmount));
            } else if (ConfigurationSetting.isPayByPayUMoney) {
                double parsedAmount = TripSummaryHelpers.parseTextAsDouble(activity.bookingAmount);
                activity.payWithPayUMoney(String.valueOf(activity.bookingModel.getBookingTax() + parsedAmount));
            } else if (ConfigurationSetting.isPayByBillDesk) {
                double parsedAmount = TripSummaryHelpers.parseTextAsDouble(activity.bookingAmount);
                activity.payWithBillDesk(String.valueOf(activity.bookingModel.getBookingTax() + parsedAmount));
            } else {
                double parsedAmount = TripSummaryHelpers.parseTextAsDouble(activity.bookingAmount);
                activity.payWithHDFC(String.valueOf(activity.bookingModel.getBookingTax() + parsedAmount));
            }
            activity.stopTimer();
        }
    }
}
