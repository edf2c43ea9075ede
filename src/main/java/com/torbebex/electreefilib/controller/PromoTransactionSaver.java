/*
 * Records a promo-code use or attempt for PaymentActivity's booking and then opens the gateway
 * payment activity. backgroundTask builds the transaction model from the activity's promoID,
 * promoDetails and bookingModel plus the success flag given to the constructor. It sends the model
 * with a blocking call and returns only the response body. onComplete moves on to the gateway
 * whenever a body arrives; a null body gives a no-response toast and keeps the user on this
 * screen.
 */
package com.torbebex.electreefilib.controller;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.PaymentGateway.BillDeskPaymentGateway;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.models.SavePromoCodeTransactionModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.SimpleDateFormat;

import retrofit2.Call;
import retrofit2.Response;

public final class PromoTransactionSaver implements BackgroundWorker.TaskHandler {

    public final PaymentActivity activity;
    public final Boolean success;
    public final PostPaymentRequest postRequest;

    public PromoTransactionSaver(PaymentActivity activity, Boolean success, PostPaymentRequest postRequest) {
        this.activity = activity;
        this.success = success;
        this.postRequest = postRequest;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // promoDetails and bookingModel must be set before this task runs; a null one throws here.
        SavePromoCodeTransactionModel codeTransactionModel = new SavePromoCodeTransactionModel();
        // The attempt time is formatted to the minute with this pattern by the shared helper.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String currentGMT = AlertViewHelper.formatCurrentDate(date);
        codeTransactionModel.setAttemptedBy(String.valueOf(UserDetails.EmployeeId));
        codeTransactionModel.setPromocodeId(String.valueOf(activity.promoID));
        codeTransactionModel.setDateUsedOrAttempted(currentGMT);
        codeTransactionModel.setSuccess(success);
        codeTransactionModel.setPromoCodeAmount(String.valueOf(activity.promoDetails.getPromoValue()));
        codeTransactionModel.setActualTax(activity.bookingModel.getActualTax());
        // The total is sent as "0" and the booking ID is used as the transaction ID; the
        // organization comes from the session, not UserDetails.
        codeTransactionModel.setActualTotalAmount("0");
        codeTransactionModel.setTransactionId(String.valueOf(activity.bookingModel.getChargingStationBookingId()));
        codeTransactionModel.setOrganizationID(SessionManager.getInstance(activity).getOrganizationId());
        Call<SavePromoCodeTransactionModel> savePromoTransOne = EVSPSingleton.getRestApi().savePromoCodeTransactionStatus(codeTransactionModel);
        Response<SavePromoCodeTransactionModel> responseBody = savePromoTransOne.execute();
        return responseBody.body();
    }

    @Override
    public void onComplete(Object object) {
        if (object != null) {
            try {
                SavePromoCodeTransactionModel responseModel = (SavePromoCodeTransactionModel) object;
                String promoCodeTransStr = responseModel.getTransactionId();
                // Whether or not the server returned a transaction ID, the gateway gets the
                // payment request and booking details with CLEAR_TOP, and this activity finishes
                // before the gateway starts.
                if (promoCodeTransStr != null) {
                    Intent backToHomeIntent = new Intent(activity, BillDeskPaymentGateway.class);
                    backToHomeIntent.putExtra("postPaymentRequest", postRequest);
                    backToHomeIntent.putExtra("bookingdetails", activity.bookingModel);
                    backToHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.finish();
                    activity.startActivity(backToHomeIntent);
                } else {
                    Intent backToHomeIntent = new Intent(activity, BillDeskPaymentGateway.class);
                    backToHomeIntent.putExtra("postPaymentRequest", postRequest);
                    backToHomeIntent.putExtra("bookingdetails", activity.bookingModel);
                    backToHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.finish();
                    activity.startActivity(backToHomeIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        // A failed request shows the oops toast and dismisses activity.dialog, and the user stays
        // on this screen.
        EVSPSingleton.getInstance().showToast(R.string.oops);
        activity.dialog.dismiss();
    }
}
