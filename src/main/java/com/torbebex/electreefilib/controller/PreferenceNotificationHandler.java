/*
 * Sends the request body to the user-preference notification endpoint and reports only failures on
 * the settings screen. SaveNotificationSettingsRunnable builds the body and passes itself in, and
 * the screen is reached through its activity field. backgroundTask returns the full Retrofit
 * Response so onComplete can look at the HTTP code.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class PreferenceNotificationHandler implements BackgroundWorker.TaskHandler {
    public final SaveNotificationSettingsRunnable activityHolder;
    public final JsonObject requestBody;

    public PreferenceNotificationHandler(SaveNotificationSettingsRunnable activityRunner, JsonObject requestBody) {
        this.activityHolder = activityRunner;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().UserPreferenceDisabledCSNotification(requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response response = (Response) result;
        SaveNotificationSettingsRunnable holder = this.activityHolder;
        try {
            if (response != null) {
                // A 200 answer shows nothing; success is silent.
                if (response.code() == Constants.RESULT_OK) {
                } else if (response.code() == Constants.Unauthorized) {
                    // Unauthorized and every other non-200 code show the same toast of code and
                    // message.
                    EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
                }
            } else {
                // A null response gets its own no-response message.
                EVSPSingleton.getInstance().showToast(holder.activity, "No response from the server");
            }
        } catch (Exception e) {
            // Errors while reading the response are only printed, so the user sees no message.
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        // A failed call is both printed and shown as the generic oops message.
        EVSPSingleton.getInstance().showToast(activityHolder.activity, activityHolder.activity.getResources().getString(R.string.oops));
    }
}
