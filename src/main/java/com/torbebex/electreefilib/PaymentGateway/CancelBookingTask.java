/*
 * Posts a cancellation request, prepared by the caller, for a booking on PayWithPaytm.
 * backgroundTask sends the JSON as given. onComplete only reads the reply as an int, and the user
 * is told when there is no reply or the call fails.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class CancelBookingTask implements BackgroundWorker.TaskHandler {
    public final PayWithPaytm activity;
    public final JsonObject request;

    public CancelBookingTask(PayWithPaytm activity, JsonObject request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().cancelledBooking(request).execute().body();
    }

    @Override
    public void onComplete(Object param) {
        if (param != null) {
            try {
                JsonPrimitive responseData = (JsonPrimitive) param;
                // getAsInt throws if the reply is not numeric. That error, or a failed cast, is
                // caught and printed, so no message is shown in those cases.
                responseData.getAsInt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
