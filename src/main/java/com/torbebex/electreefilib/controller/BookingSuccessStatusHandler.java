/*
 * Sends a response-status request for a booking on the background worker and turns the reply into
 * feedback on the booking success screen. backgroundTask runs the Retrofit call synchronously and
 * returns the raw Response. onComplete gets that object back and reads ResponseMessage to pick one
 * of three localized descriptions for showToastAndNavigate. Other status codes, and onError, end
 * in a toast instead.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class BookingSuccessStatusHandler implements BackgroundWorker.TaskHandler {

    public final BookingSuccessActivity activity;
    public final JsonObject request;

    public BookingSuccessStatusHandler(BookingSuccessActivity holder, JsonObject requestBody) {
        this.activity = holder;
        this.request = requestBody;
    }


    @Override
    public final Object backgroundTask() throws IOException {

        // execute() blocks the calling thread, so this call belongs on the worker thread; any
        // IOException is thrown out of this method.
        Response<JsonObject> response = EVSPSingleton.getRestApi()
                .responseStatus(this.request)
                .execute();
        return response;
    }


    @Override
    public final void onComplete(Object obj) {
        // The cast holds because backgroundTask returns this same Response type.
        Response<JsonObject> request = (Response<JsonObject>) obj;
        if (request.code() == Constants.RESULT_OK) {

            JsonObject jsonObject = request.body();

            try {

                // Gson's get() returns null for a missing key, so getAsString then throws; the
                // surrounding catch absorbs that, and also a null body, and nothing is shown.
                String UniqueId = jsonObject.get("UniqueId").getAsString();
                String ResponseMessage = jsonObject.get("ResponseMessage").getAsString();

                // The match ignores case, so "unlocked" also navigates; any message other than
                // these three leaves the screen as it is.
                if (ResponseMessage.equalsIgnoreCase("Unlocked")) {
                    activity.showToastAndNavigate(activity.getResources().getString(R.string.Unlocked_Description));
                } else if (ResponseMessage.equalsIgnoreCase("NotSupported")) {
                    activity.showToastAndNavigate(activity.getResources().getString(R.string.NotSupported_Description));

                } else if (ResponseMessage.equalsIgnoreCase("UnlockFailed")) {
                    activity.showToastAndNavigate(activity.getResources().getString(R.string.UnlockFailed_Description));

                }

            } catch (Exception e) {

            }

        } else if (request.code() == Constants.Unauthorized) {
            // Shows the numeric code followed by the HTTP reason phrase, for example "500 Internal
            // Server Error".
            EVSPSingleton.getInstance().showToast(activity, request.code() + " " + request.message());
        } else {
            EVSPSingleton.getInstance().showToast(activity, request.code() + " " + request.message());
        }
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        // The user sees only the generic string; the stack trace goes to the log.
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
