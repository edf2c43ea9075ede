/*
 * Background task for NotificationPreferencesRunnable that calls
 * UserPreferenceNotificationsForCSStatusInsertUpdate in a blocking REST call. It reports the
 * outcome on the holder's NotificationPreferences screen. The holder's dialog is dismissed only
 * when the status is RESULT_OK. Other statuses, a null response and thrown errors show toasts
 * instead.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class NotificationPreferenceTaskHandler implements BackgroundWorker.TaskHandler {

    public final NotificationPreferencesRunnable holder;
    public final JsonObject request;

    public NotificationPreferenceTaskHandler(NotificationPreferencesRunnable holder, JsonObject request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi()
                .UserPreferenceNotificationsForCSStatusInsertUpdate(request)
                .execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<JsonObject> response = (Response<JsonObject>)result;
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    // The body is not read, so the status code alone counts as success here.
                    holder. dialog.dismiss();
                } else {
                    // Both branches show the same text: the status code followed by the HTTP
                    // reason text.
                    if (response.code() == Constants.Unauthorized) {
                        EVSPSingleton.getInstance().showToast(holder.notificationPreferences,response.code() + " " + response.message());
                    } else {
                        EVSPSingleton.getInstance().showToast(holder.notificationPreferences,response.code() + " " + response.message());
                    }
                }
            } else {
                EVSPSingleton.getInstance().showToast(holder.notificationPreferences,"No response from the server");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception error) {
    // The stack trace is logged first, then the generic oops string is shown on the preferences
    // screen.
    error.printStackTrace();
        EVSPSingleton.getInstance().showToast(holder.notificationPreferences,  holder.notificationPreferences.getResources().getString(R.string.oops));
    }
}
