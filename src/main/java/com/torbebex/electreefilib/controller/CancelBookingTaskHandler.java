/*
 * Sends a booking-cancellation request to the REST API off the UI thread and handles the reply.
 * backgroundTask makes the blocking call, and onComplete or onError handles the outcome. The user
 * sees a toast only when the reply body is null or when an error is reported.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class CancelBookingTaskHandler implements BackgroundWorker.TaskHandler {

    public final PaymentActivity activity;
    public final JsonObject request;

    public CancelBookingTaskHandler(PaymentActivity activity, JsonObject request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // Returns only the body, not the Response, so onComplete cannot see the status code.
        // Retrofit's body() is null for an unsuccessful response as well as for an empty one.
        return EVSPSingleton.getRestApi().cancelledBooking(request).execute().body();
    }

    @Override
    public final void onComplete(Object result) {
        if (result != null) {
            try {
                // The cast expects the body to be a single JSON primitive. Any other shape, or a
                // value that getAsInt cannot read as a number, ends in the catch and is only
                // logged.
                JsonPrimitive cancelBookingId = (JsonPrimitive) result;
                cancelBookingId.getAsInt();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public final void onError(Exception ex) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
