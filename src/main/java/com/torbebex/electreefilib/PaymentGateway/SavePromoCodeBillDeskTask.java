/*
 * Records a promo code use against the current booking as successful. It then passes the held
 * payment response, tagged with gateway id 3, to the gateway's updatePaymentStatus. The request is
 * built from the gateway's postPaymentRequest and bookingModel, so both must be set before this
 * task runs. The gateway's dialog is dismissed at the end of onComplete whatever the result, and
 * in onError.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.PayTmResponseModel;
import com.torbebex.electreefilib.models.SavePromoCodeTransactionModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.SimpleDateFormat;

/**
 * Background task for savePromoCodeTransactionStatus in BillDeskPaymentGateway.
 */
public final class SavePromoCodeBillDeskTask implements BackgroundWorker.TaskHandler {

    public final BillDeskPaymentGateway gateway;
    public final PayTmResponseModel response;

    public SavePromoCodeBillDeskTask(BillDeskPaymentGateway gateway, PayTmResponseModel response) {
        this.gateway = gateway;
        this.response = response;
    }

    @Override
    public Object backgroundTask() throws IOException {
        SavePromoCodeTransactionModel promoTransaction = new SavePromoCodeTransactionModel();
        // Gives the attempt time minute precision, in year-month-day hour:minute order.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String nowDate = AlertViewHelper.formatCurrentDate(dateFormat);
        promoTransaction.setAttemptedBy(String.valueOf(UserDetails.EmployeeId));
        BillDeskPaymentGateway g = gateway;
        promoTransaction.setPromocodeId(g.postPaymentRequest.getPromocodeId());
        promoTransaction.setDateUsedOrAttempted(nowDate);
        // Success is fixed to true here, unlike the PayWithPaytm promo tasks, which take it as a
        // constructor argument.
        promoTransaction.setSuccess(true);
        promoTransaction.setPromoCodeAmount(String.valueOf(g.bookingModel.getPromoCodeAmount()));
        promoTransaction.setActualTax(g.bookingModel.getActualTax());
        promoTransaction.setActualTotalAmount(g.bookingModel.getActualTotalAmount());
        promoTransaction.setTransactionId(String.valueOf(g.bookingModel.getChargingStationBookingId()));
        return EVSPSingleton.getRestApi().savePromoCodeTransactionStatus(promoTransaction).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        BillDeskPaymentGateway g = gateway;
        if (result != null) {
            try {
                SavePromoCodeTransactionModel promo = (SavePromoCodeTransactionModel) result;
                PayTmResponseModel r = response;
                r.setGatewayId(3L);
                // The returned transaction id does not change the outcome, since
                // updatePaymentStatus is called either way. Exceptions from the cast or from that
                // call are printed, and the dialog is still dismissed below.
                if (promo.getTransactionId() != null) {
                    g.updatePaymentStatus(r);
                } else {
                    g.updatePaymentStatus(r);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(g, "No response from the server");
        }
        g.dialog.dismiss();
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        gateway.dialog.dismiss();
    }
}
