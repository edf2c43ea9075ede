/*
 * Cancels a booking through the REST api's cancel call. backgroundTask runs the call synchronously
 * and returns its Response. onComplete hides the progress views on the OCPI start screen and shows
 * a message only for a missing or non-OK response. onError shows the generic error text.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/**
 * Cancels the booking whose charging start the charger rejected, so it does not stay reserved.
 */
public final class CancelBookingTaskHandler2 implements BackgroundWorker.TaskHandler {
    public final InitialiseOCPICharging activity;
    public final JsonObject requestBody;

    public CancelBookingTaskHandler2(InitialiseOCPICharging activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks until the server answers, so this must run off the main thread. An
        // IOException leaves this method.
        return EVSPSingleton.getRestApi().cancelChargingStationBooking(requestBody).execute();
    }

    @Override
    public void onComplete(Object result) {
        // The result is cast unchecked to the response type that backgroundTask returns.
        Response<JsonPrimitive> response = (Response<JsonPrimitive>) result;
        // Charging will not start on this booking, so the screen stops showing progress.
        activity.progressBar.setVisibility(View.INVISIBLE);
        activity.initializingLayout.setVisibility(View.INVISIBLE);
        // A success code shows nothing. A null response gets a fixed message, and any other code
        // shows the code and server message, for example "500 Internal Server Error".
        if (response == null) {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        } else if (response.code() != Constants.RESULT_OK) {
            EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
        }
    }

    @Override
    public void onError(Exception e) {
        // Any exception gets the same generic message, and the progress views are not hidden on
        // this path.
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
