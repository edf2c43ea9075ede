/*
 * Asks the server for a checksum over the gateway parameters already stored in
 * notificationPayment.paramMap. When a checksum body arrives, it records the merchant id, fills
 * the given PostPaymentRequest with customer id, order id and a callback URL, and passes it with
 * the checksum hash to notificationPayment.PostPaymentRequest. The progress dialog is dismissed on
 * success, on an empty body, on a non-OK code (after a toast), on exceptions and in onError.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.Checksum;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class NotificationChecksumLoader implements BackgroundWorker.TaskHandler {

    public final NotificationPayment notificationPayment;
    /**
     * Filled in place when the checksum arrives, then passed on.
     */
    public final PostPaymentRequest paymentRequest;

    public NotificationChecksumLoader(NotificationPayment notificationPayment, PostPaymentRequest postPaymentRequest) {
        this.notificationPayment = notificationPayment;
        this.paymentRequest = postPaymentRequest;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // The request sends the screen's paramMap; paymentRequest itself is not part of this call.
        return EVSPSingleton.getRestApi().getPaytmCheckSum(notificationPayment.paramMap).execute();
    }

    @Override
    public void onComplete(Object o) {
        Response<Checksum> response = (Response<Checksum>) o;
        PostPaymentRequest postPaymentRequest = paymentRequest;
        NotificationPayment notificationPayment = this.notificationPayment;
        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    Checksum checksum = response.body();
                    if (checksum != null) {
                        notificationPayment.progressDialog.dismiss();
                        // The merchant id from the reply is added to paramMap after the checksum
                        // request has already gone out.
                        notificationPayment.paramMap.put("MID", checksum.getmId());
                        postPaymentRequest.setcUSTID(notificationPayment.cust_id);
                        postPaymentRequest.setoRDERID(notificationPayment.orderId);
                        // The callback URL carries the screen's order id as its ORDER_ID query
                        // parameter.
                        postPaymentRequest.setcALLBACKURL("https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + notificationPayment.orderId);
                        // The dialog is dismissed above before control passes to the screen's
                        // payment step.
                        notificationPayment.PostPaymentRequest(postPaymentRequest, checksum.getChecksumHash());
                        checksum.getChecksumHash();
                    } else {
                        notificationPayment.progressDialog.dismiss();
                    }
                } else {
                    EVSPSingleton.getInstance().showToast(notificationPayment, response.code() + " " + response.message());
                    notificationPayment.progressDialog.dismiss();
                }
            } catch (Exception e) {
                // Any failure while filling the request is printed and the dialog is still
                // dismissed.
                e.printStackTrace();
                notificationPayment.progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onError(Exception e) {
        notificationPayment.progressDialog.dismiss();
    }
}
