/*
 * Posts a payment request to the REST API on a background worker, then reads the reply body as a
 * JSON number. A zero or a missing body shows an error toast. Any other value is stored as the
 * activity's requestID and starts the RSA encryption step, which ends by opening the payment page.
 */
package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class PostPaymentHandler implements BackgroundWorker.TaskHandler {
    public final HDFCPaymentGatewayActivity activity;
    public final PostPaymentRequest request;

    public PostPaymentHandler(HDFCPaymentGatewayActivity activity, PostPaymentRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // The call runs synchronously on the worker thread. Retrofit gives a null body for a
        // non-success response, and onComplete reports that as a null response.
        return EVSPSingleton.getRestApi().postPaymentRequest(request).execute().body();
    }

    @Override
    public final void onComplete(Object result) {
        if (result != null) {
            try {

                // A body that is not a JsonPrimitive, or is not numeric, throws here; the
                // exception is only printed and no toast is shown.
                JsonPrimitive json = (JsonPrimitive) result;
                if (json.getAsInt() == 0) {
                    EVSPSingleton.getInstance().showToast(R.string.onError);
                } else {
                    activity.requestID = json.getAsLong();
                    // A non-zero mode makes RsaEncryptTask treat the activity as an
                    // HDFCPaymentGatewayActivity.
                    new RsaEncryptTask(activity, 1).execute();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);

        }

    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
