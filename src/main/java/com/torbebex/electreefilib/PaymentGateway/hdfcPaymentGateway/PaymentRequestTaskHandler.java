/*
 * Sends a completed top-up request to the server and acts on its numeric reply for
 * AddMoneyWithHDFCActivity.
 */
package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class PaymentRequestTaskHandler
        implements BackgroundWorker.TaskHandler {

    public final AddMoneyWithHDFCActivity activity;
    public final PostPaymentRequest request;


    public PaymentRequestTaskHandler(AddMoneyWithHDFCActivity activity, PostPaymentRequest requestParameter) {
        this.activity = activity;
        this.request = requestParameter;

    }

    /**
     * Runs the Retrofit call synchronously on the worker thread; body() is null for a non-2xx
     * reply, which onComplete reports as NullResponse.
     */
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().postPaymentRequest(this.request).execute().body();
    }

    public void onComplete(Object v) {
        if (v != null) {
            try {
                JsonPrimitive jsonPrimitive=(JsonPrimitive) v;
                // A reply of 42 stores requestID 42 and starts RsaEncryptTask, while 0 shows the
                // onError toast. A body that is not a numeric primitive throws and is only logged.
                if (jsonPrimitive.getAsInt() != 0) {
                    activity.requestID = jsonPrimitive.getAsLong();
                    new RsaEncryptTask(activity, 0).execute();
                } else {
                    EVSPSingleton.getInstance().showToast(R.string.onError);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);
        }
    }

    public void onError(Exception ex) {
        // The stack trace is logged and the user sees only the generic oops toast.
        ex.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }


}
