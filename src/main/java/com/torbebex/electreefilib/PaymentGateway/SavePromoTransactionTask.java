/*
 * Records a promo code use or attempt on the server, then opens the BillDesk payment screen.
 * backgroundTask fills a SavePromoCodeTransactionModel from the employee id, the promo id and
 * value stored by PromoCodeApplyTask, the booking's tax and id, the organization id and the
 * current time. Any non-null reply clears the global cash-payment flag. It then replaces
 * PaymentDetails with BillDeskPaymentGateway, passing along the PostPaymentRequest and the booking
 * model.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.models.SavePromoCodeTransactionModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.SimpleDateFormat;

public final class SavePromoTransactionTask implements BackgroundWorker.TaskHandler {

    public final PaymentDetails paymentDetails;
    /**
     * Boxed Boolean that is copied into the model's success flag exactly as given.
     */
    public final Boolean transactionSuccess;
    public final PostPaymentRequest postPaymentRequest;

    public SavePromoTransactionTask(final PaymentDetails paymentDetails, final Boolean transactionSuccess,
                             final PostPaymentRequest postPaymentRequest) {
        this.paymentDetails = paymentDetails;
        this.transactionSuccess = transactionSuccess;
        this.postPaymentRequest = postPaymentRequest;
    }

    @Override
    public Object backgroundTask() throws IOException {
        final SavePromoCodeTransactionModel model = new SavePromoCodeTransactionModel();
        // The timestamp uses minute precision with the device's default locale and time zone.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        final String date = AlertViewHelper.formatCurrentDate(simpleDateFormat);
        model.setAttemptedBy(String.valueOf(UserDetails.EmployeeId));
        PaymentDetails paymentDetails = this.paymentDetails;
        model.setPromocodeId(String.valueOf(paymentDetails.promoID));
        model.setDateUsedOrAttempted(date);
        model.setSuccess(transactionSuccess);
        // promoDetails must already be set by PromoCodeApplyTask; if it is null, this throws and
        // no record is sent.
        model.setPromoCodeAmount(String.valueOf(paymentDetails.promoDetails.getPromoValue()));
        model.setActualTax(paymentDetails.bookingModel.getActualTax());
        // The total is sent as "0", matching the 0 that PromoCodeApplyTask sends.
        model.setActualTotalAmount("0");
        model.setTransactionId(String.valueOf(paymentDetails.bookingModel.getChargingStationBookingId()));
        model.setOrganizationID(Integer.valueOf(SessionManager.getInstance(paymentDetails).getOrganizationId()));

        // body() is null for non-2xx replies, which onComplete handles as no response.
        return EVSPSingleton.getRestApi().savePromoCodeTransactionStatus(model).execute().body();
    }

    @Override
    public void onComplete(Object body) {
        PaymentDetails paymentDetails = this.paymentDetails;
        if (body != null) {
            try {
                SavePromoCodeTransactionModel promoCodeTransactionModel = (SavePromoCodeTransactionModel) body;
                PostPaymentRequest postPaymentRequest = this.postPaymentRequest;
                // The global cash flag is reset for any non-null reply before navigation starts.
                ConfigurationSetting.isCashPayment = false;
                // Both branches start the same BillDesk screen with the same extras, so a missing
                // transaction id in the reply does not stop the payment.
                if (promoCodeTransactionModel.getTransactionId() != null) {
                    final Intent intent = new Intent(paymentDetails, BillDeskPaymentGateway.class);
                    intent.putExtra("postPaymentRequest", postPaymentRequest);
                    intent.putExtra("bookingdetails", paymentDetails.bookingModel);

                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // finish() removes this screen before the gateway starts, and CLEAR_TOP
                    // removes any activities above an existing gateway instance.
                    paymentDetails.finish();
                    paymentDetails.startActivity(intent);
                } else {
                    final Intent intent = new Intent(paymentDetails, BillDeskPaymentGateway.class);
                    intent.putExtra("postPaymentRequest", postPaymentRequest);
                    intent.putExtra("bookingdetails", paymentDetails.bookingModel);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    paymentDetails.finish();
                    paymentDetails.startActivity(intent);
                }

            } catch (Exception e) {
                // A reply of another type throws on the cast and is swallowed here, and the
                // progress dialog stays up.
                e.printStackTrace();
            }
        } else {
            // On a null body the user stays on this screen; as in onError, the dialog is
            // dismissed here.
            EVSPSingleton.getInstance().showToast(paymentDetails, "No response from the server");
            paymentDetails.dialog.dismiss();
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        paymentDetails.dialog.dismiss();
    }
}
