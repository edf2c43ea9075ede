/*
 * Records a promo-code attempt for a booking paid from the owning screen. If the attempt
 * succeeded, it sends the user to the booking success screen. Unlike the records built by the
 * NotificationPayment tasks, this one sets neither the attempting employee nor the organization
 * id, and it reports the actual total as "0". The promo id, promo value, tax and booking id all
 * come from fields on the owning screen, which must be set before the task runs.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.models.SavePromoCodeTransactionModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.SimpleDateFormat;

/**
 * Saves the promo-code transaction status in the background, then — on the main thread —
 * opens {@link BookingSuccessActivity} when {@code success} is set.
 */
public final class PromoSuccessTask implements BackgroundWorker.TaskHandler {

    public final PayWithPaytm activity;
    /**
     * Sent to the server as the outcome, and also decides whether the success screen opens.
     */
    public final Boolean success;

    public PromoSuccessTask(PayWithPaytm activity, Boolean success) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        String formattedDate;
        SavePromoCodeTransactionModel transactionModel = new SavePromoCodeTransactionModel();
        SimpleDateFormat currentDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        formattedDate = AlertViewHelper.formatCurrentDate(currentDateFormat);
        transactionModel.setPromocodeId(String.valueOf(activity.promoID));
        transactionModel.setDateUsedOrAttempted(formattedDate);
        transactionModel.setSuccess(success);
        transactionModel.setPromoCodeAmount(String.valueOf(activity.promoDetails.getPromoValue()));
        transactionModel.setActualTax(activity.bookingModel.getActualTax());
        // Always recorded as the string "0" instead of the booking's total.
        transactionModel.setActualTotalAmount("0");
        transactionModel.setTransactionId(String.valueOf(activity.bookingModel.getChargingStationBookingId()));
        return EVSPSingleton.getRestApi().savePromoCodeTransactionStatus(transactionModel).execute().body();
    }

    @Override
    public final void onComplete(Object result) {
        PayWithPaytm activity = this.activity;
        if (result != null) {
            try {
                SavePromoCodeTransactionModel responseModel = (SavePromoCodeTransactionModel) result;
                // The body is cast but its fields are not read, so any non-null body with success
                // set opens the success screen. A body of another type fails the cast first and is
                // only printed. A null success throws on unboxing and is printed the same way.
                if (success) {
                    Intent intent = new Intent(activity, BookingSuccessActivity.class);
                    intent.putExtra("bookingdetails", activity.bookingModel);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The current screen is finished, then the success screen starts with the
                    // booking model; CLEAR_TOP removes the activities above an existing instance
                    // of it.
                    activity.finish();
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null body shows a toast and leaves the user on the current screen; nothing is
            // retried here.
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public final void onError(Exception exception) {
        // Unlike the NotificationPayment tasks, there is no dialog to dismiss here or in
        // onComplete.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
