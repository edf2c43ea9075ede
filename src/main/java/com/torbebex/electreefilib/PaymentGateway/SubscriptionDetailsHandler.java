/*
 * Requests subscription discount details for the PayWithPaytm screen and, if the returned discount
 * percentage is non-zero, calls ApplySubscription on the activity. The response body is stored in
 * the activity's informations field before that check, so it is kept even when no discount
 * applies. Codes other than RESULT_OK produce no message, and errors are only logged.
 */
package com.torbebex.electreefilib.PaymentGateway;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.DiscountDetailModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class SubscriptionDetailsHandler implements BackgroundWorker.TaskHandler {

    public final PayWithPaytm activity;
    public final JsonObject requestBody;

    public SubscriptionDetailsHandler(@NonNull PayWithPaytm activity,
            @NonNull JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Nullable
    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetSubscriptionDetails(requestBody)
                .execute();
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete(@Nullable Object value) {
        Response<DiscountDetailModel> response = (Response<DiscountDetailModel>) value;
        if (response != null) {
            if (response.code() == Constants.RESULT_OK) {
                // A null body is stored as it is; getDiscountPercentage then throws and is caught,
                // so ApplySubscription is not called.
                activity.informations = response.body();
                try {

                    if (activity.informations.getDiscountPercentage() != 0) {
                        // Any non-zero percentage, positive or negative, triggers this call.
                        activity.ApplySubscription();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            EVSPSingleton.getInstance().showToast(activity, "null response");
        }
    }
}
