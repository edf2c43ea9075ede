/*
 * Records a promo code attempt for the booking in PaymentActivity, then starts the Paytm payment
 * for the given order. backgroundTask fills a SavePromoCodeTransactionModel from the current user,
 * the activity's promo and booking data and the current time, posts it, and returns only the
 * response body. onComplete calls initializePaytmPayment whenever a body came back. A null body
 * shows a toast, and an error dismisses the activity's dialog.
 */
package com.torbebex.electreefilib.controller;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.SavePromoCodeTransactionModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.SimpleDateFormat;

public final class PromoCodeTransactionTask2 implements BackgroundWorker.TaskHandler {
    public final PaymentActivity activity;
    public final Boolean success;
    public final String paymentOrderId;

    public PromoCodeTransactionTask2(PaymentActivity activity, Boolean success, String paymentOrderId) {
        this.activity = activity;
        this.success = success;
        this.paymentOrderId = paymentOrderId;
    }

    @Override
    public Object backgroundTask() throws IOException {
        SavePromoCodeTransactionModel savePromoCodeTransactionModel = new SavePromoCodeTransactionModel();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The time has minute precision, so 14:05:59 is recorded as 14:05.
        String strDate = AlertViewHelper.formatCurrentDate(sdf);
        savePromoCodeTransactionModel.setAttemptedBy(String.valueOf(UserDetails.EmployeeId));
        savePromoCodeTransactionModel.setPromocodeId(String.valueOf(activity.promoID));
        savePromoCodeTransactionModel.setDateUsedOrAttempted(strDate);
        savePromoCodeTransactionModel.setSuccess(success);
        savePromoCodeTransactionModel.setTransactionId(String.valueOf(activity.bookingModel.getChargingStationBookingId()));
        savePromoCodeTransactionModel.setPromoCodeAmount(String.valueOf(activity.promoDetails.getPromoValue()));
        savePromoCodeTransactionModel.setActualTax(activity.bookingModel.getActualTax());
        // The actual total amount is always sent as the string "0", whatever the booking holds.
        savePromoCodeTransactionModel.setActualTotalAmount("0");
        savePromoCodeTransactionModel.setOrganizationID(SessionManager.getInstance(activity).getOrganizationId());
        // Returning body() rather than the Response drops the HTTP status. A non-success response
        // has no body in Retrofit, so it reaches onComplete as null.
        return EVSPSingleton.getRestApi().savePromoCodeTransactionStatus(savePromoCodeTransactionModel).execute().body();
    }

    @Override
    public void onComplete(Object data) {
        SavePromoCodeTransactionModel savePromoCodeTransactionModel = (SavePromoCodeTransactionModel) data;
        if (data!= null) {
            try {
                String response = savePromoCodeTransactionModel.getTransactionId();
                // Both outcomes start the payment, so the returned transaction ID does not decide
                // whether payment goes ahead.
                if (response != null) {
                    activity.initializePaytmPayment(paymentOrderId);
                } else {
                    activity.initializePaytmPayment(paymentOrderId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else{
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        // The dialog is dismissed only on this error path; a null body shows a toast and leaves it
        // open.
        activity.dialog.dismiss();
    }
}
