/*
 * Requests a checksum for the payment parameters in paymentDetails.paramMap on a background
 * worker. When a checksum body arrives, it clears the static cash-payment flag, records the
 * merchant id, completes the given PostPaymentRequest with customer id, order id and callback URL,
 * and passes it with the checksum hash to paymentDetails.PostPaymentRequest. It follows the same
 * flow as the notification screen's loader, but for the PaymentDetails screen. The progress dialog
 * is dismissed on every outcome path that reaches a response or an error.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.Checksum;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class PaymentDetailsChecksumLoader implements BackgroundWorker.TaskHandler {

    public final PaymentDetails paymentDetails;
    /**
     * Filled in place with the ids and callback URL before it is handed to the screen.
     */
    public final PostPaymentRequest paymentRequest;

    public PaymentDetailsChecksumLoader(PaymentDetails paymentDetails, PostPaymentRequest postPaymentRequest) {
        this.paymentDetails = paymentDetails;
        this.paymentRequest = postPaymentRequest;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Only the screen's paramMap is sent; paymentRequest is completed later, once the reply is
        // in.
        return EVSPSingleton.getRestApi().getPaytmCheckSum(paymentDetails.paramMap).execute();
    }

    @Override
    public void onComplete(Object o) {
        Response<Checksum> response = (Response<Checksum>) o;
        PostPaymentRequest postPaymentRequest = paymentRequest;
        PaymentDetails paymentDetails = this.paymentDetails;
        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    Checksum cheksum = response.body();
                    if (cheksum != null) {
                        // The static cash flag is cleared once a checksum arrives, and other code
                        // that reads ConfigurationSetting sees it cleared.
                        ConfigurationSetting.isCashPayment = false;
                        paymentDetails.progressDialog.dismiss();
                        paymentDetails.paramMap.put("MID", cheksum.getmId());
                        postPaymentRequest.setcUSTID(paymentDetails.cust_id);
                        postPaymentRequest.setoRDERID(paymentDetails.orderId);
                        // The order id is appended as the ORDER_ID query parameter of the gateway
                        // callback.
                        postPaymentRequest.setcALLBACKURL("https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + paymentDetails.orderId);
                        paymentDetails.PostPaymentRequest(postPaymentRequest, cheksum.getChecksumHash());
                        cheksum.getChecksumHash();
                    } else {
                        paymentDetails.progressDialog.dismiss();
                    }
                } else {
                    // Non-OK replies show the HTTP code and message, then close the dialog.
                    EVSPSingleton.getInstance().showToast(paymentDetails, response.code() + " " + response.message());
                    paymentDetails.progressDialog.dismiss();
                }
            } catch (Exception e) {
                // Exceptions while completing the request are printed, and the dialog is still
                // closed.
                e.printStackTrace();
                paymentDetails.progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onError(Exception e) {
        paymentDetails.progressDialog.dismiss();
    }
}
