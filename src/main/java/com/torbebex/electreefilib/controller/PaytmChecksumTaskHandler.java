/*
 * Requests a payment checksum for the parameters in PaymentActivity's paramMap, then passes the
 * filled-in request and the checksum hash to the activity's PostPaymentRequest. Both onComplete
 * and onError dismiss the activity's progressDialog first. On success, the merchant ID from the
 * reply is added to paramMap, and the customer ID, order ID and callback URL are set on the
 * request.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.Checksum;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/**
 * Gets the Paytm checksum for the payment parameters the screen put in its paramMap, then posts the
 * payment request with it.
 */
public final class PaytmChecksumTaskHandler implements BackgroundWorker.TaskHandler {
    public final PaymentActivity activity;
    public final PostPaymentRequest paymentRequest;

    public PaytmChecksumTaskHandler(PaymentActivity activity, PostPaymentRequest paymentRequest) {
        this.activity = activity;
        this.paymentRequest = paymentRequest;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // The checksum is requested for paramMap as it stands; the MID put in afterwards was not
        // part of this request.
        return EVSPSingleton.getRestApi().getPaytmCheckSum(activity.paramMap).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<Checksum> response = (Response<Checksum>) result;
        activity.progressDialog.dismiss();
        if (response == null) {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            return;
        }
        // A non-OK reply shows the code and message and stops before any payment is posted.
        if (response.code() != Constants.RESULT_OK) {
            EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
            return;
        }
        Checksum checksum = response.body();
        // A null body on an OK reply ends here without a message, with the dialog already
        // dismissed.
        if (checksum != null) {
            activity.paramMap.put("MID", checksum.getmId());
            paymentRequest.setcUSTID(activity.cust_id);
            paymentRequest.setoRDERID(activity.orderId);
            // The callback URL is the environment's base URL with the order ID appended, so each
            // order gets its own callback address.
            paymentRequest.setcALLBACKURL(activity.payTmConstantsEnivronment.callbackURL() + activity.orderId);
            activity.PostPaymentRequest(paymentRequest, checksum.getChecksumHash());
        }
    }

    @Override
    public void onError(Exception e) {
        // Only the dialog is closed; no message is shown for the failure.
        activity.progressDialog.dismiss();
    }
}
