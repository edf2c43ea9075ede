/*
 * Builds the request body for deducting a booking's payment from a corporate wallet and starts it
 * on BackgroundWorker with a please-wait message. It reads the organization id from the session,
 * user and CPO ids from static settings, and the booking id from paymentDetails.bookingModel,
 * which must already be loaded. The CorporateWalletDeductionTask that sends the request receives
 * this object so it can reach the screen and amount later.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class CorporateWalletPaymentTask implements Runnable {

    public final PaymentDetails paymentDetails;
    /**
     * Kept as text, sent as the Amount property and repeated in the success toast.
     */
    public final String amount;

    public CorporateWalletPaymentTask(PaymentDetails paymentDetails, String amount) {
        this.paymentDetails = paymentDetails;
        this.amount = amount;
    }

    @Override
    public void run() {
        JsonObject rootObject = new JsonObject();
        rootObject.addProperty("OrganizationId", SessionManager.getInstance(paymentDetails).getOrganizationId());
        rootObject.addProperty("EmployeeId", UserDetails.EmployeeId);
        rootObject.addProperty(Constants.OperationType, 0);
        rootObject.addProperty("BookingId", paymentDetails.bookingModel.getChargingStationBookingId());
        rootObject.addProperty("Amount", amount);
        // This path always sends IsAfterCharging false.
        rootObject.addProperty("IsAfterCharging", false);
        rootObject.addProperty("CorporateId", UserDetails.CorporateID);
        rootObject.addProperty("CPOId", ConfigurationSetting.CPOId);
        // Passing this lets the deduction result handler reach paymentDetails and amount.
        BackgroundWorker.run(paymentDetails, paymentDetails.getResources().getString(R.string.please_wait),
                new CorporateWalletDeductionTask(this, rootObject));
    }
}
