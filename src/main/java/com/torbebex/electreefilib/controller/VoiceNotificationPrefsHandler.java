/*
 * Loads the user's voice-notification preferences and shows them on the nearby-station activity
 * reached through NearByStationRequest. The switch reflects whether voice notification is on, and
 * the label shows the distance. Non-OK replies show the status code and message, and a missing
 * response shows a short notice.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.VoiceNotificationPreferencesModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class VoiceNotificationPrefsHandler implements BackgroundWorker.TaskHandler {
    public final NearByStationRequest parent;
    public final JsonObject requestBody;

    public VoiceNotificationPrefsHandler(NearByStationRequest parent, JsonObject requestBody) {
        this.parent = parent;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // Returns the raw Response so onComplete can check the status code before reading the
        // body.
        return EVSPSingleton.getRestApi().getVoiceNotificationPrefrences(requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<VoiceNotificationPreferencesModel> response = (Response<VoiceNotificationPreferencesModel>) result;
        VoiceNotificationPreferencesModel loginModel;
        NearByStationRequest parent = this.parent;
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    loginModel = response.body();
                    // An OK reply with no body leaves both views as they were.
                    if (loginModel != null) {
                        parent.activity.switchNearByStation.setChecked(loginModel.isVoiceNotification());
                        // The distance is passed as text into the within_5_km format argument,
                        // e.g. 8 is passed as "8".
                        parent.activity.withinKm.setText(parent.activity.getResources().getString(R.string.within_5_km, String.valueOf(loginModel.getvNDistance())));
                    }
                } else {
                    EVSPSingleton.getInstance().showToast(parent.activity, response.code() + " " + response.message());
                }
            } else
                EVSPSingleton.getInstance().showToast(parent.activity, "Null Response");
        } catch (Exception _ex) {
            _ex.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception ex) {
        // Failed calls show a generic toast without logging, and both views keep their current
        // values.
        EVSPSingleton.getInstance().showToast(parent.activity, parent.activity.getResources().getString(R.string.oops));
    }
}
