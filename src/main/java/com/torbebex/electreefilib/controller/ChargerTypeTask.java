/*
 * Asks the server in the background whether the charger uses gun sensing and stores the boolean
 * answer on BookingSuccessActivity.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class ChargerTypeTask implements BackgroundWorker.TaskHandler {
    public final BookingSuccessActivity activity;
    public final JsonObject requestBody;

    public ChargerTypeTask(BookingSuccessActivity activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    /**
     * Returns the whole Response, not just the body, so onComplete can branch on the status code.
     */
    @Override public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().ChargerType(requestBody).execute();
    }

    @Override public void onComplete(Object result) {
        Response<JsonPrimitive> gunResponse = (Response<JsonPrimitive>)result;
        try {
            // Only an OK reply with a non-null body changes gunSensingMode. Any other reply leaves
            // it as it was and shows the code and message as a toast.
            if (gunResponse.code() == Constants.RESULT_OK) {
                JsonPrimitive checkGunModelResponseConfig = gunResponse.body();
                if (checkGunModelResponseConfig != null) {
                    activity.gunSensingMode = checkGunModelResponseConfig.getAsBoolean();
                }
            } else if (gunResponse.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(activity, gunResponse.code() + " " + gunResponse.message());
            } else {
                EVSPSingleton.getInstance().showToast(activity, gunResponse.code() + " " + gunResponse.message());
            }

        } catch (Exception e) {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override public void onError(Exception exception) {

    }
}
