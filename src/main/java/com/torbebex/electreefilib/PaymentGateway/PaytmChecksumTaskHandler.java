/*
 * Requests a checksum for the activity's paramMap and, once one arrives, adds the merchant id to
 * that map. It then fills the customer id, order id and callback URL into the payment request and
 * hands that request, with the checksum hash, to PayWithPaytm.PostPaymentRequest. The activity's
 * progress dialog is dismissed on every outcome except a null response.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.Checksum;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class PaytmChecksumTaskHandler implements BackgroundWorker.TaskHandler{
    public final PostPaymentRequest paymentRequest;
    public final PayWithPaytm activity;

    public PaytmChecksumTaskHandler(PayWithPaytm activity, PostPaymentRequest paymentRequest){
        this.activity = activity;
        this.paymentRequest = paymentRequest;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // The checksum is requested for activity.paramMap as it stands, so the map must be filled
        // before this task runs; the same map then receives MID below.
        return EVSPSingleton.getRestApi().getPaytmCheckSum(activity.paramMap).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<Checksum> response = (Response<Checksum>) result;
        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    Checksum checksum = response.body();
                    if (checksum != null) {
                        activity.progressDialog.dismiss();
                        // The map is changed only after a non-null checksum arrives, so a failed
                        // request leaves it as it was.
                        activity.paramMap.put("MID", checksum.getmId());
                        paymentRequest.setcUSTID(activity.cust_id);
                        paymentRequest.setoRDERID(activity.orderId);
                        // The callback URL is the environment's base callback address with the
                        // order id appended directly, with no separator added.
                        paymentRequest.setcALLBACKURL(activity.payTmConstantsEnivronment.callbackURL() + activity.orderId);
                        activity.PostPaymentRequest(paymentRequest, checksum.getChecksumHash());
                        String CHECKSUMHASH = checksum.getChecksumHash();
                    } else {
                        activity.progressDialog.dismiss();
                    }
                } else {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                    activity.progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
                activity.progressDialog.dismiss();
            }

        }
    }

    @Override
    public final void onError(Exception e) {
        activity.progressDialog.dismiss();
    }
}
