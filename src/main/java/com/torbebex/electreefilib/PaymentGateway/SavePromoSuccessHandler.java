/*
 * Background task that records the outcome of a promo-code use for the booking, with the success
 * flag given by the caller, and opens the booking-success screen after a successful payment.
 * backgroundTask builds the record and posts it synchronously, returning the response body.
 * onComplete navigates only when that body is non-null and paymentSuccess is true. When
 * paymentSuccess is false, the record is still saved but the payment screen stays open.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.SavePromoCodeTransactionModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.SimpleDateFormat;

public final class SavePromoSuccessHandler implements BackgroundWorker.TaskHandler {
    public final NotificationPayment paymentActivity;
    public final Boolean paymentSuccess;

    public SavePromoSuccessHandler(NotificationPayment paymentActivity, Boolean paymentSuccess) {
        this.paymentActivity = paymentActivity;
        this.paymentSuccess = paymentSuccess;
    }

    @Override
    public Object backgroundTask() throws IOException {
        SavePromoCodeTransactionModel savePromoCodeTransactionModel = new SavePromoCodeTransactionModel();
        String date = AlertViewHelper.formatCurrentDate(new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        savePromoCodeTransactionModel.setAttemptedBy(String.valueOf(UserDetails.EmployeeId));
        // promoID, promoDetails and bookingModel come from the activity when the task runs, so
        // they must already be set.
        savePromoCodeTransactionModel.setPromocodeId(String.valueOf(paymentActivity.promoID));
        savePromoCodeTransactionModel.setDateUsedOrAttempted(date);
        savePromoCodeTransactionModel.setSuccess(paymentSuccess);
        savePromoCodeTransactionModel.setPromoCodeAmount(String.valueOf(paymentActivity.promoDetails.getPromoValue()));
        // Tax and total amount are sent as 0, the same as in PaymentTypeDispatchHandler.
        savePromoCodeTransactionModel.setActualTax("0");
        savePromoCodeTransactionModel.setActualTotalAmount("0");
        savePromoCodeTransactionModel.setTransactionId(String.valueOf(paymentActivity.bookingModel.getChargingStationBookingId()));
        savePromoCodeTransactionModel.setOrganizationID(Integer.valueOf(SessionManager.getInstance(paymentActivity).getOrganizationId()));
        // A non-2xx status yields a null body, which onComplete reports as no response from the
        // server.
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
                if (paymentSuccess) {
                    Intent intent = new Intent(paymentActivity, BookingSuccessActivity.class);
                    // Pay-from is set on the booking before it goes into the intent, so the
                    // success screen receives the updated value.
                    paymentActivity.chargingStationBookingModel.setPayFrom("ChargingLogsActivity");
                    intent.putExtra("bookingdetails", paymentActivity.chargingStationBookingModel);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The payment screen is finished before the success screen starts, so back
                    // does not return to it.
                    paymentActivity.finish();
                    paymentActivity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(paymentActivity, "No response from the server");
        }
    }

    @Override
    public void onError(Exception ex) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
