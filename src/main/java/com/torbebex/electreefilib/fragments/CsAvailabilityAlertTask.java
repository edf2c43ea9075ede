/*
 * Sends a charging station availability alert as a BackgroundWorker task. backgroundTask makes the
 * REST call synchronously, and onComplete or onError then report the outcome. The overview
 * fragment is reached through the overViewFragment field of the ChargingStationTimeRequest. An OK
 * code leads on to directions, and any other code is shown as a toast.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class CsAvailabilityAlertTask implements BackgroundWorker.TaskHandler {
    public final ChargingStationTimeRequest fragment;
    public final JsonObject requestBody;

    public CsAvailabilityAlertTask(ChargingStationTimeRequest fragment, JsonObject jsonObject) {
        this.fragment = fragment;
        this.requestBody = jsonObject;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // execute() blocks until the response arrives, so it is issued here and not in onComplete.
        return EVSPSingleton.getRestApi().userCSAvailabilityAlert(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object obj) {
        Response response = (Response) obj;
        try {
            if (response.code() == Constants.RESULT_OK) {
                this.fragment.overViewFragment.showDirections();
            } else {
                // Example: code 500 with message "Internal Server Error" shows the toast "500
                // Internal Server Error".
                EVSPSingleton.getInstance().showToast(this.fragment.overViewFragment.getContext(), response.code() + " " + response.message());
            }
        } catch (Exception e) {
            // failures here are ignored
        }
    }

    @Override
    public final void onError(Exception exc) {
        // Only a generic string resource is shown; nothing from the exception reaches the user.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
