/*
 * Sends a prebuilt JSON body to the cancel-booking endpoint and reports the outcome by toast.
 * backgroundTask makes the blocking Retrofit call and returns the whole Response, and onComplete
 * casts it back and branches on its HTTP code. onError covers exceptions thrown by the call
 * itself, such as an IOException on a network failure.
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

/**
 * Handles the cancelChargingStationBooking API call for BookChargerActivity.
 * Shows a toast when the call fails or gets no response.
 */
public final class CancelBookingHandler implements BackgroundWorker.TaskHandler {

    public final BookChargerActivity activity;
    public final JsonObject requestBody;

    public CancelBookingHandler(BookChargerActivity activity,
                                JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks until the server answers; HTTP error codes still come back as a
        // Response, and only transport failures throw.
        return EVSPSingleton.getRestApi().cancelChargingStationBooking(requestBody).execute();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Object result) {
        Response<JsonPrimitive> response = (Response<JsonPrimitive>) result;
        if (response != null) {
            // On the success code the body is only parsed as an integer and no toast is shown; a
            // null or non-numeric body is caught and printed.
            if (response.code() == Constants.RESULT_OK) {
                try {
                    JsonPrimitive res = response.body();
                    res.getAsInt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(activity,
                        response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(activity,
                        response.code() + " " + response.message());
            }
        } else {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(activity,
                activity.getResources().getString(R.string.oops));
    }
}
