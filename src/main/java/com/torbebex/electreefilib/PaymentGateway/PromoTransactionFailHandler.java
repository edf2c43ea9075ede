/*
 * Records a promo code attempt as unsuccessful for a PaymentDetails booking and then resumes the
 * payment the user picked. backgroundTask builds the record from the screen's promo and booking
 * fields and returns only the response body, so onComplete receives the saved model or null. On a
 * non-null result the stored mode selects one of four payment paths on the screen; null shows a
 * no-response message.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.SavePromoCodeTransactionModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;

public final class PromoTransactionFailHandler implements BackgroundWorker.TaskHandler {
    public final PaymentDetails activity;
    public final int paymentMode;
    public final String amount;
    public PromoTransactionFailHandler(PaymentDetails activity, int paymentMode, String amount) {
        this.activity = activity;
        this.paymentMode = paymentMode;
        this.amount = amount;
    }
    @Override
    public Object backgroundTask() throws IOException {
        SavePromoCodeTransactionModel promoCodeTransactionModel = new SavePromoCodeTransactionModel();
        // The attempt time is the current time formatted as yyyy-MM-dd HH:mm, to minute precision.
        SimpleDateFormat dateFormat_two = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateUsed = AlertViewHelper.formatCurrentDate(dateFormat_two);
        promoCodeTransactionModel.setAttemptedBy(String.valueOf(UserDetails.EmployeeId));
        promoCodeTransactionModel.setPromocodeId(String.valueOf(activity.promoID));
        promoCodeTransactionModel.setDateUsedOrAttempted(dateUsed);
        promoCodeTransactionModel.setSuccess(false);
        promoCodeTransactionModel.setPromoCodeAmount(String.valueOf(activity.promoDetails.getPromoValue()));
        promoCodeTransactionModel.setActualTax(activity.bookingModel.getActualTax());
        // Every record this handler sends has success false and a total of "0".
        promoCodeTransactionModel.setActualTotalAmount("0");
        promoCodeTransactionModel.setTransactionId(String.valueOf(activity.bookingModel.getChargingStationBookingId()));
        // The organization id is stored as text in the session and parsed here; a non-numeric
        // value throws NumberFormatException on the background thread.
        promoCodeTransactionModel.setOrganizationID(Integer.valueOf(SessionManager.getInstance(activity).getOrganizationId()));
        // Retrofit's body() is null for a non-2xx reply, which onComplete reports as no response.
        return EVSPSingleton.getRestApi().savePromoCodeTransactionStatus(promoCodeTransactionModel).execute().body();
    }
    @Override
    public void onComplete(Object output) {
        if (output != null) {
            try {
                SavePromoCodeTransactionModel promoCodeTransactionModel = (SavePromoCodeTransactionModel) output;
                PaymentDetails details = activity;
                // A mode outside 1 to 4 matches no branch, and nothing further happens.
                int mode = paymentMode;
                String payAmount = amount;
                // continue with the payment mode that was selected before the promo status was saved
                if (mode == 1) {
                    details.deductMoneyFromWallet(payAmount);
                }else if(mode == 2){
                    details.deductMoneyFromCashWallet(payAmount);
                } else if (mode == 3)
                    details.deductAmountFromCorporateWallet(payAmount);
                else if (mode == 4)
                    details.ApplyPromoForCashPayment(payAmount);
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(activity,  "No response from the server");
        }
    }
    @Override
    public void onError(Exception error) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
