/*
 * Builds the JSON body for a corporate-wallet deduction on a NotificationPayment booking and
 * starts it through BackgroundWorker with a please-wait message. It passes itself to
 * CorporateWalletDeductHandler, which reads the screen and the amount back from its fields.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class CorporateWalletPaymentRunnable implements Runnable {
    public final NotificationPayment activity;
    public final String amount;
    public CorporateWalletPaymentRunnable(NotificationPayment activity, String amount) {
        this.activity = activity;
        this.amount = amount;
    }
    @Override
    public void run() {
        JsonObject draft = new JsonObject();
        // Identity values come from the session and from static UserDetails and
        // ConfigurationSetting fields, so those must be set before run is called.
        draft.addProperty("OrganizationId", SessionManager.getInstance(activity).getOrganizationId());
        draft.addProperty("EmployeeId", UserDetails.EmployeeId);
        draft.addProperty(Constants.OperationType, 0);
        draft.addProperty("BookingId", activity.bookingModel.getChargingStationBookingId());
        // Amount is added as a JSON string, exactly as the caller gave it.
        draft.addProperty("Amount", amount);
        draft.addProperty("IsAfterCharging", true);
        draft.addProperty("CorporateId", UserDetails.CorporateID);
        draft.addProperty("CPOId", ConfigurationSetting.CPOId);
        BackgroundWorker.run(activity, activity.getResources().getString(R.string.please_wait), new CorporateWalletDeductHandler(this, draft));
    }
}
