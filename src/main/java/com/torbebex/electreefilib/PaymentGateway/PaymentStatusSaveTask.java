/*
 * Records the outcome of a payment attempt against a booking. When the attempt succeeded, it
 * passes the payment response to the payment screen's updatePaymentStatus. The request carries the
 * same fields as the one BillDeskRedirectTask sends, including the employee and organization ids.
 * The payment screen's dialog is dismissed at the end of onComplete and in onError, so nothing
 * else needs to close it after this task starts.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.PayTmResponseModel;
import com.torbebex.electreefilib.models.SavePromoCodeTransactionModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.SimpleDateFormat;

/**
 * Saves the promo-code transaction status in the background, then — on the main thread —
 * calls {@code updatePaymentStatus(response)} when {@code success} is set.
 * The activity's dialog is dismissed on completion and on error.
 */
public final class PaymentStatusSaveTask implements BackgroundWorker.TaskHandler {

    public final NotificationPayment payment;
    /**
     * Sent to the server as the outcome, and also decides whether updatePaymentStatus runs.
     */
    public final Boolean success;
    /**
     * Handed unchanged to updatePaymentStatus; it is not sent to the server.
     */
    public final PayTmResponseModel response;

    public PaymentStatusSaveTask(NotificationPayment payment, Boolean success, PayTmResponseModel response) {
        this.payment = payment;
        this.success = success;
        this.response = response;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        String formattedDate;
        SavePromoCodeTransactionModel transactionModel = new SavePromoCodeTransactionModel();
        SimpleDateFormat currentDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        formattedDate = AlertViewHelper.formatCurrentDate(currentDateFormat);
        // UserDetails.EmployeeId and the session's organization id are shared state, read on the
        // worker thread at the moment the task runs.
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
        // body() is null for an unsuccessful HTTP status, and onComplete reports that as no
        // response.
        return EVSPSingleton.getRestApi().savePromoCodeTransactionStatus(transactionModel).execute().body();
    }

    @Override
    public final void onComplete(Object result) {
        NotificationPayment activity = payment;
        if (result != null) {
            try {
                SavePromoCodeTransactionModel responseModel = (SavePromoCodeTransactionModel) result;
                if (responseModel.getTransactionId() != null) {
                    // Both branches behave alike, so the transaction id does not change the
                    // outcome. success is unboxed here, and a null value throws
                    // NullPointerException, which the catch prints.
                    if (success)
                        activity.updatePaymentStatus(response);
                } else {
                    if (success)
                        activity.updatePaymentStatus(response);
                }
            } catch (Exception e) {
                // A bad body type, a null success flag or an exception from updatePaymentStatus
                // ends here; the dialog is still dismissed below.
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
        // Runs after either branch, so the dialog closes whether the update ran, was skipped or
        // threw.
        activity.dialog.dismiss();
    }

    @Override
    public final void onError(Exception exception) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        payment.dialog.dismiss();
    }
}
