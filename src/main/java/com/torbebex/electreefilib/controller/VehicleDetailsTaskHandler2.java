/*
 * Loads one vehicle's details for InstantBookingOCPIActivity in a blocking REST call. It stores
 * the returned VehicleModel in the activity's selectedVehicleModel field and then calls
 * setMaxBookingTime.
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

public final class VehicleDetailsTaskHandler2 implements BackgroundWorker.TaskHandler {
    public final InstantBookingOCPIActivity activity;
    public final JsonObject request;

    public VehicleDetailsTaskHandler2(InstantBookingOCPIActivity activity, JsonObject request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi()
                .VehicleDetailsById(request).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<VehicleModel> response = (Response<VehicleModel>) result;
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    VehicleModel VehicleDetailslist = response.body();
                    // The field is assigned before setMaxBookingTime runs; a null body is stored
                    // as it is.
                    activity.selectedVehicleModel = response.body();
                    activity. setMaxBookingTime();
                } else if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                }
            }
        } catch (Exception e) {
            // Exceptions, including any thrown by setMaxBookingTime, are only logged.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception error) {
        error.printStackTrace();
        // This showToast overload takes only the string resource id, with no activity passed in.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
