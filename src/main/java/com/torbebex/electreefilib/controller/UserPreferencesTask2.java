/*
 * Loads the user's notification preferences and shows them on the preferences screen.
 * backgroundTask runs the request synchronously off the main thread. onComplete sets the
 * all-notifications switch and the status-change switch from the reply and calls the screen's
 * enabled or disabled method. Non-OK replies show a toast with the code and message, while onError
 * and a null response show string resources instead.
 */
package com.torbebex.electreefilib.controller;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.UserPreferencesModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public final class UserPreferencesTask2 implements BackgroundWorker.TaskHandler {
    public final NotificationPreferencesLoader owner;
    public final JsonObject requestBody;

    public UserPreferencesTask2(NotificationPreferencesLoader owner2, JsonObject body){
        owner = owner2;
        requestBody = body;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        Call<UserPreferencesModel> call = EVSPSingleton.getRestApi()
                      .GetUserPreferences(requestBody);
        Response response = call.execute();
        return response;
    }

    @Override
    public final void onComplete(Object result) {

        Response response = (Response)result;
        NotificationPreferencesLoader loader = owner;
        try {
            if ((response != null)) {

                if (response.code() == Constants.RESULT_OK) {
                   UserPreferencesModel preferencesBody = ((UserPreferencesModel) response.body());
                    // A preference id of 0 counts as all enabled. A reply with id 0 and the flag
                    // false therefore still turns the switch on and calls enabledNotification.
                    if ((preferencesBody.isAllNotificationsEnabled())
                            || (preferencesBody.getPreferenceId() == 0)) {
                        loader.activity.enableAllNotifications.setChecked(true);
                        loader.activity.enabledNotification();
                    } else {
                        loader.activity.enableAllNotifications.setChecked(false);
                        loader.activity.disabledNotification();
                    }
                    // The status-change switch is set from the reply in both branches, independent
                    // of the all-notifications choice.
                    loader.activity.enableStatusChangeAlert.setChecked(preferencesBody.isNotificationsForCSStatus());
                } else if ((response.code() == Constants.Unauthorized)) {
                    EVSPSingleton.getInstance().showToast(loader.activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(loader.activity, response.code() + " " + response.message());
                }
            } else {
                // A null response shows the NullResponse string resource rather than a fixed
                // message.
                EVSPSingleton instance = EVSPSingleton.getInstance();
                AppCompatActivity activity = loader.activity;
                instance.showToast(activity, activity.getResources().getString(R.string.NullResponse));
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e){
        e.printStackTrace();
        EVSPSingleton instance = EVSPSingleton.getInstance();
        AppCompatActivity activity = owner.activity;
        instance.showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
