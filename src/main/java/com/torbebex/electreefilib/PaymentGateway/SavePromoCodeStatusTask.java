/*
 * Records a promo code attempt for the PayWithPaytm screen. When the caller's flag says the
 * attempt succeeded, it passes the held payment response to the screen's updatePaymentStatus.
 * Unlike the other PayWithPaytm promo tasks, this request carries neither the attempting employee
 * nor the organization id. The screen's dialog is dismissed after onComplete on every path, and in
 * onError.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.PayTmResponseModel;
import com.torbebex.electreefilib.models.SavePromoCodeTransactionModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.SimpleDateFormat;

/**
 * Background task for savePromoCodeTransactionStatus in PayWithPaytm, followed by the payment status update.
 */
public final class SavePromoCodeStatusTask implements BackgroundWorker.TaskHandler {

    public final PayWithPaytm payWithPaytm;
    public final Boolean isSuccess;
    public final PayTmResponseModel response;

    public SavePromoCodeStatusTask(PayWithPaytm payWithPaytm, Boolean isSuccess, PayTmResponseModel response) {
        this.payWithPaytm = payWithPaytm;
        this.isSuccess = isSuccess;
        this.response = response;
    }

    @Override
    public Object backgroundTask() throws IOException {
        SavePromoCodeTransactionModel promoTransaction = new SavePromoCodeTransactionModel();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String nowDate = AlertViewHelper.formatCurrentDate(dateFormat);
        promoTransaction.setPromocodeId(String.valueOf(payWithPaytm.promoID));
        promoTransaction.setDateUsedOrAttempted(nowDate);
        // isSuccess is both reported to the server and reused in onComplete to decide whether the
        // payment status update runs.
        promoTransaction.setSuccess(isSuccess);
        promoTransaction.setPromoCodeAmount(String.valueOf(payWithPaytm.promoDetails.getPromoValue()));
        promoTransaction.setActualTax(payWithPaytm.bookingModel.getActualTax());
        promoTransaction.setActualTotalAmount("0");
        promoTransaction.setTransactionId(String.valueOf(payWithPaytm.bookingModel.getChargingStationBookingId()));
        return EVSPSingleton.getRestApi().savePromoCodeTransactionStatus(promoTransaction).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        PayWithPaytm pt = payWithPaytm;
        if (result != null) {
            try {
                SavePromoCodeTransactionModel response = (SavePromoCodeTransactionModel) result;
                String id = response.getTransactionId();
                PayTmResponseModel r = this.response;
                Boolean success = isSuccess;
                // Only isSuccess affects the outcome, not the returned transaction id. Example:
                // with isSuccess true, updatePaymentStatus is called in either branch. With false,
                // the attempt is only recorded and the dialog is dismissed.
                if (id != null) {
                    if (success) {
                        pt.updatePaymentStatus(r);
                    }
                } else {
                    if (success) {
                        pt.updatePaymentStatus(r);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(pt, "No response from the server");
        }
        // This runs after the try block, so the dialog closes even when the cast or
        // updatePaymentStatus throws.
        pt.dialog.dismiss();
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        payWithPaytm.dialog.dismiss();
    }
}
