/*
 * Posts a payment request and, if the server returns a request ID, moves PaymentActivity to its
 * next payment step. backgroundTask returns only the response body, so a missing body reaches
 * onComplete as null and shows the no-response toast. request is the object sent; postRequest is
 * only read for its pay-after-charging flag, and orderId is passed on to the activity.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public final class PaymentRequestTask implements BackgroundWorker.TaskHandler {

    public final PaymentActivity activity;
    public final PostPaymentRequest request;
    public final PostPaymentRequest postRequest;
    public final String orderId;

    public PaymentRequestTask(PaymentActivity activity, PostPaymentRequest request, PostPaymentRequest postRequest, String orderId) {
        this.activity = activity;
        this.request = request;
        this.postRequest = postRequest;
        this.orderId = orderId;
    }

    @Override
    public Object backgroundTask() throws IOException {
        Call<JsonPrimitive> callLogin = EVSPSingleton.getRestApi().postPaymentRequest(request);
        Response<JsonPrimitive> responseBody = callLogin.execute();
        return responseBody.body();
    }

    @Override
    public void onComplete(Object object) {
        if (object != null) {
            try {
                JsonPrimitive response = (JsonPrimitive) object;
                // A value of 0 means no request was created and only an error toast is shown; any
                // other value is stored as the activity's requestID. A non-numeric value throws
                // and is only logged.
                if (response.getAsInt() == 0) {
                    EVSPSingleton.getInstance().showToast(R.string.onError);
                } else {
                    activity.requestID = response.getAsLong();

                    // For flag values 1 and 0 alike, no promo (promoID 0) starts the gateway
                    // payment with orderId, while an applied promo first records a promo-code
                    // transaction with success false. Any other flag value does nothing further.
                    if (postRequest.pAYAFTERCHARGING == 1) {
                        if (activity.promoID == 0) {
                            activity.initializePaytmPayment(orderId);
                        } else {
                            activity.savePromoCodeTransactionFail(false, orderId);
                        }
                    } else if (postRequest.pAYAFTERCHARGING == 0) {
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

        } else {
            EVSPSingleton.getInstance().showToast(activity,"No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
