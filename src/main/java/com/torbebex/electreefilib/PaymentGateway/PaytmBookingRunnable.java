/*
 * Builds the booking payment request for the PayWithPaytm screen and starts
 * CorporateWalletDeductTask on a background worker with an empty progress message. The request
 * carries operation type 0, the booking id, the amount string given at construction,
 * IsAfterCharging set to false and the configured CPO id.
 */
package com.torbebex.electreefilib.PaymentGateway;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class PaytmBookingRunnable implements Runnable {

    public final PayWithPaytm activity;
    /**
     * Sent as text without parsing, so its format is whatever the caller supplied.
     */
    public final String amount;

    public PaytmBookingRunnable(@NonNull PayWithPaytm activity, @NonNull String amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void run() {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty(Constants.OperationType, 0);
        requestBody.addProperty("BookingId", activity.bookingModel.getChargingStationBookingId());
        requestBody.addProperty("Amount", amount);
        requestBody.addProperty("IsAfterCharging", false);
        requestBody.addProperty("CPOId", ConfigurationSetting.CPOId);
        BackgroundWorker.run(activity, "", new CorporateWalletDeductTask(this, requestBody));
    }
}
