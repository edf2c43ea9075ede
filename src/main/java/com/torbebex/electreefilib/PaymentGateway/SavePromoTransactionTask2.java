/*
 * Records the use of an applied promo code with the server, then starts payment in
 * NotificationPayment with the request string given to the constructor. backgroundTask builds the
 * record from the employee, promoID and promoDetails, the booking amounts, the booking transaction
 * ID and the organization, and stamps it with the current time in yyyy-MM-dd HH:mm form. It
 * depends on state left by a promo validation, so it must run after the promo details are stored.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.SavePromoCodeTransactionModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.SimpleDateFormat;

public final class SavePromoTransactionTask2 implements BackgroundWorker.TaskHandler {
    
    public final NotificationPayment paymentActivity;
    public final Boolean promoSuccess;
    public final String paytmRequest;

    public SavePromoTransactionTask2(NotificationPayment paymentActivity, Boolean promoSuccess, String paytmRequest) {
        this.paymentActivity = paymentActivity;
        this.promoSuccess = promoSuccess;
        this.paytmRequest = paytmRequest;
    }

    @Override
    public Object backgroundTask() throws IOException {
        SavePromoCodeTransactionModel savepromoTransactionModel = new SavePromoCodeTransactionModel();
        String dateUsed = AlertViewHelper.formatCurrentDate(new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        savepromoTransactionModel.setAttemptedBy(String.valueOf(UserDetails.EmployeeId));
        savepromoTransactionModel.setPromocodeId(String.valueOf(paymentActivity.promoID));
        savepromoTransactionModel.setDateUsedOrAttempted(dateUsed);
        // promoSuccess is stored unchanged as the success flag of this attempt.
        savepromoTransactionModel.setSuccess(promoSuccess);
        // promoDetails must be set before this runs; if it is null, this line throws.
        savepromoTransactionModel.setPromoCodeAmount(String.valueOf(paymentActivity.promoDetails.getPromoValue()));
        savepromoTransactionModel.setActualTax(paymentActivity.bookingModel.getActualTax());
        savepromoTransactionModel.setActualTotalAmount(String.valueOf(paymentActivity.bookingModel.getActualTotalAmount()));
        savepromoTransactionModel.setTransactionId(String.valueOf(paymentActivity.chargingStationBookingModel.getChargingStationBookingId()));
        // The organization ID is parsed from the session, so a non-numeric value throws before the
        // request is sent.
        savepromoTransactionModel.setOrganizationID(Integer.valueOf(SessionManager.getInstance(paymentActivity).getOrganizationId()));
        return EVSPSingleton.getRestApi().savePromoCodeTransactionStatus(savepromoTransactionModel).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        NotificationPayment paymentActivity = this.paymentActivity;
        if (result != null) {
            try {
                // Payment starts with paytmRequest whether or not the saved record has a
                // transaction ID. A failed cast is only logged, and in that case payment does not
                // start.
                if (((SavePromoCodeTransactionModel) result).getTransactionId() != null) {
                    paymentActivity.initializePaytmPayment(paytmRequest);
                } else {
                    paymentActivity.initializePaytmPayment(paytmRequest);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no body, payment is not started: the user sees a toast and the progress dialog
            // closes.
            EVSPSingleton.getInstance().showToast(paymentActivity, "No response from the server");
            paymentActivity.dialog.dismiss();
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        paymentActivity.dialog.dismiss();
    }
}
