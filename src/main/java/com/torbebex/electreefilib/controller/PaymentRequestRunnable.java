/*
 * Runnable that builds a corporate wallet deduction request for the payment activity's booking. It
 * then runs CorporateWalletDeductTaskHandler through BackgroundWorker with the "please wait"
 * message. The request carries the session's organization id, the user, corporate and CPO ids, the
 * booking id and the amount. It marks the deduction as made before charging.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class PaymentRequestRunnable implements Runnable {
    public final PaymentActivity activity;
    public final String amount;

    public PaymentRequestRunnable(PaymentActivity paymentActivity, String amount) {
        this.activity = paymentActivity;
        this.amount = amount;
    }

    @Override
    public void run() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("OrganizationId", SessionManager.getInstance(this.activity).getOrganizationId());
        jsonObject.addProperty("EmployeeId", UserDetails.EmployeeId);
        // The operation type is sent as 0 under the key held in Constants.OperationType.
        jsonObject.addProperty(Constants.OperationType, 0);
        jsonObject.addProperty("BookingId", this.activity.bookingModel.getChargingStationBookingId());
        // The amount is sent exactly as the string passed to the constructor, with no parsing or
        // formatting.
        jsonObject.addProperty("Amount", amount);
        jsonObject.addProperty("IsAfterCharging", false);
        jsonObject.addProperty("CorporateId", UserDetails.CorporateID);
        jsonObject.addProperty("CPOId", ConfigurationSetting.CPOId);

        // The handler receives this runnable rather than the activity, so it reaches the activity
        // through the public activity field.
        BackgroundWorker.run(this.activity, this.activity.getResources().getString(R.string.please_wait), new CorporateWalletDeductTaskHandler(
                this,
                jsonObject
        ));
    }
}
