/*
 * Records a promo code attempt for the PayWithPaytm screen, then starts the Paytm payment through
 * the screen's initializePaytmPayment with the payment info captured at construction. The request
 * carries the employee, organization, booking and promo details, with the actual total sent as "0"
 * and the success flag taken from the caller. The Paytm step starts whenever the server returns a
 * body. A null body or a network error shows a toast and dismisses the screen's dialog instead.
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

/**
 * Background task for savePromoCodeTransactionStatus in PayWithPaytm, followed by the Paytm payment.
 */
public final class SavePromoCodeThenPaytmTask implements BackgroundWorker.TaskHandler {

    public final PayWithPaytm payWithPaytm;
    public final Boolean isSuccess;
    /**
     * Passed unchanged to initializePaytmPayment once the promo attempt has been saved.
     */
    public final String paymentInfo;

    public SavePromoCodeThenPaytmTask(PayWithPaytm payWithPaytm, Boolean isSuccess, String paymentInfo) {
        this.payWithPaytm = payWithPaytm;
        this.isSuccess = isSuccess;
        this.paymentInfo = paymentInfo;
    }

    @Override
    public Object backgroundTask() throws IOException {
        SavePromoCodeTransactionModel promoTransaction = new SavePromoCodeTransactionModel();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String nowDate = AlertViewHelper.formatCurrentDate(dateFormat);
        promoTransaction.setAttemptedBy(""+ UserDetails.EmployeeId);
        promoTransaction.setPromocodeId(String.valueOf(payWithPaytm.promoID));
        promoTransaction.setDateUsedOrAttempted(nowDate);
        promoTransaction.setSuccess(isSuccess);
        // The booking id is recorded as the transaction id, which ties the promo attempt to the
        // current charging station booking.
        promoTransaction.setTransactionId(String.valueOf(payWithPaytm.bookingModel.getChargingStationBookingId()));
        promoTransaction.setPromoCodeAmount(String.valueOf(payWithPaytm.promoDetails.getPromoValue()));
        promoTransaction.setActualTax(payWithPaytm.bookingModel.getActualTax());
        promoTransaction.setActualTotalAmount("0");
        promoTransaction.setOrganizationID(Integer.valueOf(SessionManager.getInstance(payWithPaytm).getOrganizationId()));
        return EVSPSingleton.getRestApi().savePromoCodeTransactionStatus(promoTransaction).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        PayWithPaytm pt = payWithPaytm;
        if (result != null) {
            try {
                SavePromoCodeTransactionModel response = (SavePromoCodeTransactionModel) result;
                String id = response.getTransactionId();
                String paymentInfo = this.paymentInfo;
                // The returned transaction id does not change the outcome, because both branches
                // start the Paytm payment with the same info.
                if (id != null) {
                    pt.initializePaytmPayment(paymentInfo);
                } else {
                    pt.initializePaytmPayment(paymentInfo);
                }
            } catch (Exception e) {
                // Failures from the cast or from initializePaytmPayment are only printed, and the
                // dialog is not dismissed on this path.
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(pt, "No response from the server");
            pt.dialog.dismiss();
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        payWithPaytm.dialog.dismiss();
    }
}
