/*
 * Loads the vehicle selected for an instant booking. backgroundTask posts requestBody
 * synchronously. On HTTP 200, onComplete stores the returned VehicleModel as
 * activity.selectedVehicleModel and calls setMaxBookingTime so the limits reflect that vehicle.
 * Other outcomes are handled as described on the lines below.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class VehicleDetailsTaskHandler implements BackgroundWorker.TaskHandler {

    public final InstantBookingActivity activity;
    public final JsonObject requestBody;

    public VehicleDetailsTaskHandler(InstantBookingActivity instantBookingActivity, JsonObject jsonObject) {
        activity = instantBookingActivity;
        requestBody = jsonObject;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().VehicleDetailsById(requestBody).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<VehicleModel> response = (Response<VehicleModel>) result;

        try {
            if (response != null) {
                // A non-null response with any code other than 200 is dropped without a message.
                if (response.code() == Constants.RESULT_OK) {
                    VehicleModel vehicleModels = response.body();
                    activity.selectedVehicleModel = response.body();
                    activity.setMaxBookingTime();
                }

            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Uses the showToast overload that takes only a string resource, without the activity.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
