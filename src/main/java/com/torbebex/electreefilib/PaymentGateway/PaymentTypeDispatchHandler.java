/*
 * Background task that records an unsuccessful promo-code attempt for the booking, then, once the
 * server answers, sends the payment down the path chosen by paymentType. backgroundTask builds a
 * SavePromoCodeTransactionModel from the screen's promo id, promo value and booking id, posts it
 * synchronously and returns the body. onComplete then calls one of four payment methods on the
 * screen with paymentAmount.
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

public final class PaymentTypeDispatchHandler implements BackgroundWorker.TaskHandler {
    public final int paymentType;
    public final NotificationPayment paymentActivity;
    public final String paymentAmount;


    public PaymentTypeDispatchHandler(NotificationPayment paymentActivity, int paymentType,String paymentAmount) {
        this.paymentActivity = paymentActivity;
        this.paymentType = paymentType;
        this.paymentAmount = paymentAmount;
    }

    @Override
    public Object backgroundTask() throws IOException {
        SavePromoCodeTransactionModel savePromoCodeTransactionModel = new SavePromoCodeTransactionModel();
        String date = AlertViewHelper.formatCurrentDate(new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        savePromoCodeTransactionModel.setAttemptedBy(String.valueOf(UserDetails.EmployeeId));
        // promoID, promoDetails and bookingModel are read from the activity when the task runs, so
        // they must already be set when it starts.
        savePromoCodeTransactionModel.setPromocodeId(String.valueOf(paymentActivity.promoID));
        savePromoCodeTransactionModel.setDateUsedOrAttempted(date);
        // Success is always false here. SavePromoSuccessHandler sends the same record with a flag
        // chosen by its caller.
        savePromoCodeTransactionModel.setSuccess(false);
        savePromoCodeTransactionModel.setPromoCodeAmount(String.valueOf(paymentActivity.promoDetails.getPromoValue()));
        // Tax and total amount are both sent as 0.
        savePromoCodeTransactionModel.setActualTax("0");
        savePromoCodeTransactionModel.setActualTotalAmount("0");
        savePromoCodeTransactionModel.setTransactionId(String.valueOf(paymentActivity.bookingModel.getChargingStationBookingId()));
        savePromoCodeTransactionModel.setOrganizationID(Integer.valueOf(SessionManager.getInstance(paymentActivity).getOrganizationId()));
        // Retrofit's body() is null for an error status, and onComplete treats that as no
        // response.
        return EVSPSingleton.getRestApi()
                .savePromoCodeTransactionStatus(savePromoCodeTransactionModel)
                .execute().body();
    }

    @Override
    public void onComplete(Object result) {
        NotificationPayment paymentActivity = this.paymentActivity;
        if (result != null) {
            try {
                // The cast checks only the body's type. None of its fields are used.
                SavePromoCodeTransactionModel savePromoCodeTransactionModel = (SavePromoCodeTransactionModel) result;
                int paymentType = this.paymentType;
                String paymentAmount = this.paymentAmount;
                // 1 pays from the wallet, 2 from the cash wallet, 3 from the corporate wallet, and
                // 4 applies the promo for a cash payment. Any other value does nothing after the
                // save.
                if (paymentType == 1) {
                    paymentActivity.deductMoneyFromWallet(paymentAmount);
                } else if (paymentType == 2) {
                    paymentActivity.deductMoneyFromCashWallet(paymentAmount);
                } else {
                    if (paymentType == 3) paymentActivity.deductAmountFromCorporateWallet(paymentAmount);
                    else if (paymentType == 4)
                        paymentActivity.ApplyPromoForCashPayment(paymentAmount);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Shown for a null body, which covers both an empty success and an error status.
            EVSPSingleton.getInstance().showToast(paymentActivity, "No response from the server");
        }
    }

    @Override
    public void onError(Exception ex) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
