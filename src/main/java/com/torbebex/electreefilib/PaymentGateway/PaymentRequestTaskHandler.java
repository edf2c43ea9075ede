/*
 * Posts the payment request to the server and treats the numeric reply as a request id: zero shows
 * an error toast, and any other value is stored in PayWithPaytm.requestID before the gateway
 * payment for orderId is started. When the activity's promoID is non-zero,
 * savePromoCodeTransactionFail(false, orderId) is called in place of starting the payment
 * directly.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class PaymentRequestTaskHandler implements BackgroundWorker.TaskHandler{
    public final PostPaymentRequest postRequest;
    public final PayWithPaytm activity;
    public final PostPaymentRequest chargingRequest;
    public final String orderId;

    public PaymentRequestTaskHandler(PayWithPaytm activity, PostPaymentRequest postRequest,
    PostPaymentRequest chargingRequest, String orderId){
        this.activity = activity;
        this.postRequest = postRequest;
        this.chargingRequest = chargingRequest;
        this.orderId = orderId;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().postPaymentRequest(postRequest).execute().body();
    }

    @Override
    public final void onComplete(Object result) {
        if (result != null) {
            try {
                JsonPrimitive obj = (JsonPrimitive) result;
                // The reply must be a bare JSON number; any other shape throws and is only
                // printed, with no toast shown.
                int userPostModel = obj.getAsInt();
                if (userPostModel == 0) {
                        EVSPSingleton.getInstance().showToast(R.string.onError);
                } else {
                    // requestID is stored before the payment starts, so PaytmResponseTaskHandler
                    // can later attach it to the gateway's response model.
                    activity.requestID = obj.getAsLong();
                    // Both values of pAYAFTERCHARGING lead to the same calls; any other value
                    // stores requestID but starts nothing.
                    if (chargingRequest.pAYAFTERCHARGING == 1) {
                        if (activity.promoID == 0) {
                            activity.initializePaytmPayment(orderId);
                        } else {
                            activity.savePromoCodeTransactionFail(false, orderId);
                        }
                    } else if (chargingRequest.pAYAFTERCHARGING == 0) {
                        if (activity.promoID == 0) {
                            activity.initializePaytmPayment(orderId);
                        } else {
                            activity.savePromoCodeTransactionFail(false, orderId);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else
        {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
