/*
 * Asks the server to email a booking's invoice and reports the outcome as a toast on
 * BookingDetailsActivity. backgroundTask runs the blocking SendInvoiceEmail call with the request
 * given at construction. onComplete reads the JSON primitive body as a boolean to pick the success
 * or failure message, and shows the code and message for any other status. onError shows a generic
 * error toast.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class SendInvoiceEmailTask implements BackgroundWorker.TaskHandler {

    public final BookingDetailsActivity activity;
    public final JsonObject request;

    public SendInvoiceEmailTask(BookingDetailsActivity activity, JsonObject request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().SendInvoiceEmail(request).execute();
    }

    @Override
    public final void onComplete(Object result) {
        final Response<JsonPrimitive> response = (Response<JsonPrimitive>) result;
        // A null response skips the whole branch, so no toast appears.
        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    JsonPrimitive data;
                    data = response.body();
                    // getAsBoolean reads true for boolean true or the string "true" in any case;
                    // other values give false and the failure toast. A null body throws, and the
                    // exception is caught below with no toast.
                    if (data.getAsBoolean()) {
                        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.emailSentSuccess));

                    } else {
                        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.emailSentFailed));
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());

                } else {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
