/*
 * Sends a charging-station availability alert request and reacts to the reply on the fragment held
 * by AvailabilityAlertRequestRunnable. backgroundTask makes the Retrofit call with the body the
 * runnable built. onComplete shows directions when the code is RESULT_OK and otherwise shows a
 * toast with the code and message. onError shows a generic toast.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class AvailabilityAlertCallback implements BackgroundWorker.TaskHandler {
    public final AvailabilityAlertRequestRunnable owner;
    public final JsonObject requestBody;

    public AvailabilityAlertCallback(AvailabilityAlertRequestRunnable owner, JsonObject requestBody) {
        this.owner = owner;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // execute() is synchronous, so this blocks until the server replies, and an IOException
        // leaves the method without being handled here.
        return EVSPSingleton.getRestApi().userCSAvailabilityAlert(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<?> response = (Response<?>) result;
        try {
            if (response.code() == Constants.RESULT_OK) {
                // Directions appear only after the server accepts the alert, so a rejected alert
                // keeps the user on the current screen.
                owner.fragment.showDirections();
            } else {
                EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), response.code() + " " + response.message());
            }

        } catch (Exception e) {
            // failures are ignored
        }
    }

    @Override
    public final void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
