/*
 * Posts a payment request on a worker. When the server accepts it, the task records the returned
 * id on AddMoneyWithBillDesk and opens the payment page. backgroundTask returns only the response
 * body, and onComplete reads that body as a JSON number in which zero means rejection.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class PostPaymentRequestTask implements BackgroundWorker.TaskHandler {
    public final AddMoneyWithBillDesk activity;
    public final PostPaymentRequest request;
    public final String pageUrl;

    public PostPaymentRequestTask(AddMoneyWithBillDesk activity, PostPaymentRequest request, String pageUrl) {
        this.activity = activity;
        this.request = request;
        this.pageUrl = pageUrl;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().postPaymentRequest(this.request).execute().body();
    }

    @Override
    public final void onComplete(Object input) {
        int i = R.string.onError;
        String pageUrl = this.pageUrl;
        AddMoneyWithBillDesk activity = this.activity;
        // A null body, as Retrofit gives for an error status or an empty reply, shows the
        // NullResponse message instead.
        if (input == null) {
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);
            return;
        }
        try {
            JsonPrimitive response = (JsonPrimitive) input;
            // Example: a body of 0 shows the onError message. A body of 1542 sets requestID to
            // 1542 and calls paymentPage with the URL given to the constructor. A body that is not
            // a JsonPrimitive, or is not numeric, throws and is only printed.
            if (response.getAsInt() == 0) {
                EVSPSingleton.getInstance().showToast(i);
            } else {
                activity.requestID = response.getAsLong();
                activity.paymentPage(pageUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception error) {
        error.printStackTrace();
        // Thrown failures are printed and also shown to the user as the generic oops message.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
