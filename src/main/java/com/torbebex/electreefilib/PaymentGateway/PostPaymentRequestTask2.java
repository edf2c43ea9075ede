/*
 * Posts the payment record to the server. On success it keeps the returned request id on the
 * gateway and opens the payment page. A reply of 0 shows an error toast, and any other number is
 * treated as the request id.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class PostPaymentRequestTask2 implements BackgroundWorker.TaskHandler {
    public final BillDeskPaymentGateway gateway;
    public final PostPaymentRequest request;
    public final String paymentUrl;

    public PostPaymentRequestTask2(BillDeskPaymentGateway gateway, PostPaymentRequest request, String paymentUrl) {
        this.gateway = gateway;
        this.request = request;
        this.paymentUrl = paymentUrl;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().postPaymentRequest(request).execute().body();
    }

    @Override
    public void onComplete(Object param) {
        if (param != null) {
            try {
                JsonPrimitive jsonPrimitive = (JsonPrimitive) param;
                // A non-numeric reply throws here, and the error is only printed, so the user gets
                // no message.
                if (jsonPrimitive.getAsInt() == 0) {
                    EVSPSingleton.getInstance().showToast(R.string.onError);
                } else {
                    // The id is stored on the gateway before paymentPage is called with the URL
                    // given at construction.
                    gateway.requestID = jsonPrimitive.getAsLong();
                    gateway.paymentPage(paymentUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null result shows the null-response toast, and the page is not opened.
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
