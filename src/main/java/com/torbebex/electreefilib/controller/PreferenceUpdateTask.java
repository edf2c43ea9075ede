/*
 * Background task that sends the all-notifications preference body through Retrofit and then
 * updates the owning screen. backgroundTask makes the blocking call and returns the Response.
 * onComplete reads that Response and, on success, calls enabledNotification or
 * disabledNotification according to owner.enabled. Any other result, or a thrown error, ends in a
 * toast on owner.activity. That activity is used both as the toast context and as the
 * NotificationPreferences receiver.
 */
package com.torbebex.electreefilib.controller;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class PreferenceUpdateTask implements BackgroundWorker.TaskHandler {
    public final NotificationPreferenceUpdate owner;
    public final JsonObject requestBody;

    public PreferenceUpdateTask(NotificationPreferenceUpdate notificationPreferenceUpdate, JsonObject requestBody) {
        this.owner = notificationPreferenceUpdate;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().UserPreferenceAllNotificationsEnabledInsertUpdate(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object obj) {
        Response response = (Response) obj;
        boolean enabled;
        try {
            // A null Response shows the NullResponse string instead of touching the preference
            // screen.
            if (response == null) {
                EVSPSingleton instance = EVSPSingleton.getInstance();
                AppCompatActivity activity = this.owner.activity;
                instance.showToast(activity, activity.getResources().getString(R.string.NullResponse));
            } else if (response.code() == Constants.RESULT_OK) {
                // owner.enabled is read when the response arrives, so it reflects the value at
                // completion, not at creation.
                enabled = this.owner.enabled;
                NotificationPreferences preferences = this.owner.activity;
                try {
                    if (enabled)
                        preferences.enabledNotification();
                    else
                        preferences.disabledNotification();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton instance = EVSPSingleton.getInstance();
                AppCompatActivity activity = this.owner.activity;
                StringBuilder sb = new StringBuilder();
                sb.append(response.code());
                sb.append(" ");
                sb.append(response.message());
                instance.showToast(activity, sb.toString());
            } else {
                EVSPSingleton instance = EVSPSingleton.getInstance();
                AppCompatActivity activity = this.owner.activity;
                StringBuilder sb = new StringBuilder();
                sb.append(response.code());
                sb.append(" ");
                sb.append(response.message());
                instance.showToast(activity, sb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exc) {
        exc.printStackTrace();
        EVSPSingleton instance = EVSPSingleton.getInstance();
        AppCompatActivity activity = this.owner.activity;
        instance.showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
