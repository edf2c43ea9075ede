/*
 * Records a promo code attempt for the PayWithPaytm screen, then replaces that screen with
 * BillDeskPaymentGateway, passing it the post-payment request and the booking model. The success
 * flag comes from the caller, while the actual total amount is always sent as "0". Navigation goes
 * ahead once the server returns any body. A null body or a network error keeps the user on
 * PayWithPaytm and dismisses its dialog.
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
 * Background task for savePromoCodeTransactionStatus in PayWithPaytm, followed by opening BillDeskPaymentGateway.
 */
public final class SavePromoCodeRedirectTask implements BackgroundWorker.TaskHandler {

    public final PayWithPaytm payWithPaytm;
    public final Boolean isSuccess;
    public final PostPaymentRequest postRequest;

    public SavePromoCodeRedirectTask(PayWithPaytm payWithPaytm, Boolean isSuccess, PostPaymentRequest postRequest) {
        this.payWithPaytm = payWithPaytm;
        this.isSuccess = isSuccess;
        this.postRequest = postRequest;
    }

    @Override
    public Object backgroundTask() throws IOException {
        SavePromoCodeTransactionModel promoTransaction = new SavePromoCodeTransactionModel();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String nowDate = AlertViewHelper.formatCurrentDate(dateFormat);
        // The employee id is sent as text through string concatenation, so an id such as 42 is
        // sent as "42".
        promoTransaction.setAttemptedBy(""+ UserDetails.EmployeeId);
        promoTransaction.setPromocodeId(String.valueOf(payWithPaytm.promoID));
        promoTransaction.setDateUsedOrAttempted(nowDate);
        promoTransaction.setSuccess(isSuccess);
        promoTransaction.setPromoCodeAmount(String.valueOf(payWithPaytm.promoDetails.getPromoValue()));
        promoTransaction.setActualTax(payWithPaytm.bookingModel.getActualTax());
        promoTransaction.setActualTotalAmount("0");
        promoTransaction.setTransactionId(String.valueOf(payWithPaytm.bookingModel.getChargingStationBookingId()));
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
                PostPaymentRequest r = postRequest;
                // The redirect does not depend on the returned transaction id, because both
                // branches build the same intent with the same extras and flags.
                if (id != null) {
                    Intent intent = new Intent(pt, BillDeskPaymentGateway.class);
                    intent.putExtra("postPaymentRequest", r);
                    intent.putExtra("bookingdetails", pt.bookingModel);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The screen is finished before the gateway starts, so PayWithPaytm is removed
                    // rather than kept underneath the gateway.
                    pt.finish();
                    pt.startActivity(intent);
                } else {
                    Intent intent = new Intent(pt, BillDeskPaymentGateway.class);
                    intent.putExtra("postPaymentRequest", r);
                    intent.putExtra("bookingdetails", pt.bookingModel);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    pt.finish();
                    pt.startActivity(intent);
                }
            } catch (Exception e) {
                // A body that is not a SavePromoCodeTransactionModel ends up here. The failure is
                // only printed and no navigation happens.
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
