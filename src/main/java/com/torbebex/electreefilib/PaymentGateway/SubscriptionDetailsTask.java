/*
 * Fetches the user's subscription discount for PaymentDetails on a worker and stores it on that
 * screen. When the discount percentage is non-zero, it triggers ApplySubscription. backgroundTask
 * returns the whole Retrofit Response so onComplete can check the status code.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.DiscountDetailModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class SubscriptionDetailsTask implements BackgroundWorker.TaskHandler {
    public final PaymentDetails paymentDetails;
    public final JsonObject requestBody;

    public SubscriptionDetailsTask(PaymentDetails paymentDetails, JsonObject requestBody) {
        this.paymentDetails = paymentDetails;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetSubscriptionDetails(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object input) {
        Response response = (Response) input;
        PaymentDetails paymentDetails = this.paymentDetails;
        if (response == null) {
            EVSPSingleton.getInstance().showToast(paymentDetails, "null response");
        } else if (response.code() == Constants.RESULT_OK) {
            paymentDetails.informations = (DiscountDetailModel) response.body();
            try {
                // A zero percentage skips the follow-up ApplySubscription call. A failure inside
                // that call is printed here, and informations keeps the value just stored.
                if (paymentDetails.informations.getDiscountPercentage() != 0) {
                    paymentDetails.ApplySubscription();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onError(Exception error) {
        // Failures are only printed; the payment screen gets no message.
        error.printStackTrace();
    }
}
