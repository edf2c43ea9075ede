/*
 * Loads the user's saved station preferences and sets the five switches of the visibility screen
 * from them. The request JSON comes from the owning runnable and is sent with a blocking Retrofit
 * call. onComplete then either applies the body or shows a toast. All toasts and switches belong
 * to the owner's visibilityActivity.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.UserPreferencesModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/** Loads the user's saved station preferences into the visibility switches. */
public final class UserPreferencesTaskHandler implements BackgroundWorker.TaskHandler {
    public final VisibilityRequestRunnable owner;
    public final JsonObject request;

    public UserPreferencesTaskHandler(VisibilityRequestRunnable owner, JsonObject request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks until the server answers; the JSON object built by the owner is sent
        // unchanged.
        return EVSPSingleton.getRestApi().LoadUserPreferences(request).execute();
    }

    @Override
    public void onComplete(Object value) {
        // Unchecked cast of the value the worker passes back from backgroundTask.
        Response<UserPreferencesModel> response = (Response<UserPreferencesModel>) value;
        ChargingStationVisibility activity = owner.visibilityActivity;
        if (response == null) {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        } else if (response.code() != Constants.RESULT_OK || response.body() == null) {
            EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
        } else {
            UserPreferencesModel preferences = response.body();
            // Each switch is set straight from one boolean of the model; a setChecked call may
            // fire any change listener the screen has attached.
            activity.showPublicCS.setChecked(preferences.isShowPublicCS());
            activity.showCommunityCS.setChecked(preferences.isShowCommunityCS());
            activity.showCaptiveCS.setChecked(preferences.isShowCaptiveCS());
            activity.showDisconnectedStations.setChecked(preferences.isShowOnlyAvailableCS());
            activity.showVehicleApplicableStations.setChecked(preferences.isPreferenceBasedOnVehicles());
        }
    }

    @Override
    public void onError(Exception e) {
        // Any failure during the call ends here with the generic "oops" text.
        EVSPSingleton.getInstance().showToast(owner.visibilityActivity,
                owner.visibilityActivity.getResources().getString(R.string.oops));
    }
}
