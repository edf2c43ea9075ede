/*
 * Posts a payment request, then reads the server's numeric reply. A nonzero number is stored as
 * the activity's requestID and starts the Paytm payment for the given order id. A zero reply, a
 * missing body or a failed call only shows a toast.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class PaymentRequestHandler implements BackgroundWorker.TaskHandler {
    public final AddMoneyActivity activity;
    public final PostPaymentRequest request;
    public final String orderId;

    public PaymentRequestHandler(AddMoneyActivity activity, PostPaymentRequest request, String orderId) {
        this.activity = activity;
        this.request = request;
        this.orderId = orderId;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // Only the body is returned, so onComplete sees no status code; Retrofit gives a null body
        // for non-2xx replies, which reaches onComplete as null.
        return EVSPSingleton.getRestApi().postPaymentRequest(request).execute().body();
    }

    @Override
    public final void onComplete(Object result) {
        AddMoneyActivity activity = this.activity;
        if (result != null) {
            try {
                JsonPrimitive loginModel = (JsonPrimitive) result;
                // The body must be a JSON number: 0 shows the error toast, while e.g. 157 becomes
                // requestID 157 and payment starts. A non-numeric body throws in the cast or
                // getAsInt and is only logged.
                if (loginModel.getAsInt() == 0) {
                    EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.onError));
                } else {
                    activity.requestID = loginModel.getAsLong();
                    activity.initializePaytmPayment(orderId);
                }
            } catch (Exception _ex) {
                _ex.printStackTrace();
            }
        } else
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
    }

    @Override
    public final void onError(Exception ex) {
        ex.printStackTrace();
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
