/*
 * Records a promo-code use or attempt through the REST API, then starts the payment on
 * PaymentDetails. backgroundTask builds a SavePromoCodeTransactionModel from the screen's promoID,
 * promoDetails and bookingModel, the session's organization ID, UserDetails.EmployeeId and the
 * current time, then sends it. When a reply arrives, onComplete calls initializePaytmPayment with
 * transactionRef. A null reply or a failure dismisses the screen's dialog instead.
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

public final class PromoTransactionSaveHandler implements BackgroundWorker.TaskHandler {

    public final PaymentDetails paymentDetails;
    /**
     * This flag is passed unchanged to setSuccess in the saved record.
     */
    public final Boolean success;
    /**
     * This value is used only after the reply, as the argument to initializePaytmPayment.
     */
    public final String transactionRef;

    public PromoTransactionSaveHandler(PaymentDetails paymentDetails, Boolean success, String transactionRef) {
        this.paymentDetails = paymentDetails;
        this.success = success;
        this.transactionRef = transactionRef;
    }

    @Override
    public Object backgroundTask() throws IOException {
        SavePromoCodeTransactionModel savePromoCodeTransactionModel = new SavePromoCodeTransactionModel();
        // The pattern gives minute precision with a 24-hour hour field and no seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = AlertViewHelper.formatCurrentDate(sdf);
        // Concatenating with an empty string turns EmployeeId into text whatever its type.
        savePromoCodeTransactionModel.setAttemptedBy("" + UserDetails.EmployeeId);
        PaymentDetails paymentDetails = this.paymentDetails;
        // promoID, promoDetails and bookingModel are read from the activity inside backgroundTask,
        // so they must already be set when the task runs. A null promoDetails or bookingModel
        // throws here.
        savePromoCodeTransactionModel.setPromocodeId(String.valueOf(paymentDetails.promoID));
        savePromoCodeTransactionModel.setDateUsedOrAttempted(date);
        savePromoCodeTransactionModel.setSuccess(success);
        // The booking ID is sent as the transaction ID, not transactionRef.
        savePromoCodeTransactionModel.setTransactionId(String.valueOf(paymentDetails.bookingModel.getChargingStationBookingId()));
        savePromoCodeTransactionModel.setPromoCodeAmount(String.valueOf(paymentDetails.promoDetails.getPromoValue()));
        savePromoCodeTransactionModel.setActualTax(paymentDetails.bookingModel.getActualTax());
        // ActualTotalAmount is always sent as the text 0.
        savePromoCodeTransactionModel.setActualTotalAmount("0");
        savePromoCodeTransactionModel.setOrganizationID(Integer.valueOf(SessionManager.getInstance(paymentDetails).getOrganizationId()));
        return EVSPSingleton.getRestApi().savePromoCodeTransactionStatus(savePromoCodeTransactionModel).execute().body();
    }

    @Override
    public void onComplete(Object body) {
        PaymentDetails paymentDetails = this.paymentDetails;
        if (body != null) {
            try {
                // A reply that is not a SavePromoCodeTransactionModel throws here, and the catch
                // only prints it, so no payment starts.
                SavePromoCodeTransactionModel saveTransactionResponse = (SavePromoCodeTransactionModel) body;
                String savedTransactionId = saveTransactionResponse.getTransactionId();
                String transactionRef = this.transactionRef;
                // Both branches call initializePaytmPayment(transactionRef), so the payment starts
                // whether or not the server returned a transaction ID.
                if(savedTransactionId!=null){
                    paymentDetails.initializePaytmPayment(transactionRef);
                }
                else {
                    paymentDetails.initializePaytmPayment(transactionRef);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null body shows a toast and, as in onError, dismisses the dialog.
            EVSPSingleton.getInstance().showToast(paymentDetails, "No response from the server");
            paymentDetails.dialog.dismiss();
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast( R.string.oops);
        // The failure paths close dialog, while the success path in onComplete leaves it open.
        paymentDetails.dialog.dismiss();
    }
}
