/*
 * Records a promo-code attempt for a booking, then sends the user on to the gateway screen. A
 * BackgroundWorker calls backgroundTask and hands its result to onComplete or its exception to
 * onError. Every value comes from the NotificationPayment held in payment, whose promoDetails,
 * bookingModel and chargingStationBookingModel are dereferenced. Those fields must therefore be
 * set before the task starts.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.models.SavePromoCodeTransactionModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.SimpleDateFormat;

/**
 * Saves the promo-code transaction status in the background, then — on the main thread —
 * redirects to {@link BillDeskPaymentGateway}. The dialog is dismissed only on error.
 */
public final class BillDeskRedirectTask implements BackgroundWorker.TaskHandler {

    public final NotificationPayment payment;
    /**
     * Sent to the server as the attempt's outcome; onComplete does not branch on it.
     */
    public final Boolean success;
    /**
     * Passed unchanged to the gateway screen as the postPaymentRequest extra.
     */
    public final PostPaymentRequest request;

    public BillDeskRedirectTask(NotificationPayment payment, Boolean success, PostPaymentRequest request) {
        this.payment = payment;
        this.success = success;
        this.request = request;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        String formattedDate;
        SavePromoCodeTransactionModel transactionModel = new SavePromoCodeTransactionModel();
        // The pattern gives year-month-day and a 24-hour hour:minute with no seconds;
        // SimpleDateFormat is not thread-safe, and a fresh instance is built on each call.
        SimpleDateFormat currentDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        formattedDate = AlertViewHelper.formatCurrentDate(currentDateFormat);
        transactionModel.setAttemptedBy(String.valueOf(UserDetails.EmployeeId));
        transactionModel.setPromocodeId(String.valueOf(payment.promoID));
        transactionModel.setDateUsedOrAttempted(formattedDate);
        transactionModel.setSuccess(success);
        // A null promoDetails or booking model throws on this line or the next ones, before any
        // request is sent.
        transactionModel.setPromoCodeAmount(String.valueOf(payment.promoDetails.getPromoValue()));
        transactionModel.setActualTax(payment.bookingModel.getActualTax());
        transactionModel.setActualTotalAmount(String.valueOf(payment.bookingModel.getActualTotalAmount()));
        transactionModel.setTransactionId(String.valueOf(payment.chargingStationBookingModel.getChargingStationBookingId()));
        transactionModel.setOrganizationID(Integer.valueOf(SessionManager.getInstance(payment).getOrganizationId()));
        // execute() blocks the worker thread; body() is null for an unsuccessful HTTP status, and
        // onComplete reports that as no response.
        return EVSPSingleton.getRestApi().savePromoCodeTransactionStatus(transactionModel).execute().body();
    }

    @Override
    public final void onComplete(Object result) {
        NotificationPayment activity = payment;
        if (result != null) {
            try {
                SavePromoCodeTransactionModel responseModel = (SavePromoCodeTransactionModel) result;
                // Both branches build the same intent, so the redirect happens whether or not the
                // server returned a transaction id.
                if (responseModel.getTransactionId() != null) {
                    Intent in = new Intent(activity, BillDeskPaymentGateway.class);
                    in.putExtra("postPaymentRequest", request);
                    in.putExtra("bookingdetails", activity.chargingStationBookingModel);
                    // CLEAR_TOP makes an existing instance of the gateway screen in the task
                    // receive this intent, and the activities above it are removed.
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.finish();
                    activity.startActivity(in);
                } else {
                    Intent in = new Intent(activity, BillDeskPaymentGateway.class);
                    in.putExtra("postPaymentRequest", request);
                    in.putExtra("bookingdetails", activity.chargingStationBookingModel);
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.finish();
                    activity.startActivity(in);
                }
            } catch (Exception e) {
                // A ClassCastException from an unexpected body type ends here and is only printed;
                // the user stays on the current screen and the dialog stays open.
                e.printStackTrace();
            }
        } else {
            // As in onError, the dialog is dismissed on this path.
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            payment.dialog.dismiss();
        }
    }

    @Override
    public final void onError(Exception exception) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        payment.dialog.dismiss();
    }
}
