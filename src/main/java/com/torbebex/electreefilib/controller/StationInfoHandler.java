/*
 * Fetches a charging station's details with a blocking Retrofit call in backgroundTask. In
 * onComplete it stores the ChargingStationInfoModel on the owner's activity and calls updateUI. A
 * null result shows a "No response from the server" toast, and non-OK codes show the code and
 * message.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class StationInfoHandler implements BackgroundWorker.TaskHandler {
    public final ChargingStationHolder owner;
    public final JsonObject requestBody;

    public StationInfoHandler(ChargingStationHolder owner, JsonObject requestBody) {
        this.owner = owner;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getStationInfoById(requestBody).execute();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Object result) {
        final Response<ChargingStationInfoModel> responseBody = (Response<ChargingStationInfoModel>) result;
        try {
            if(responseBody!=null) {
                if (responseBody.code() == Constants.RESULT_OK) {
                    // The model is assigned before updateUI so that the refresh reads the new
                    // data.
                    owner.activity.chargingStationInfoModel = responseBody.body();
                    owner.activity.updateUI();
                } else if (responseBody.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(owner.activity, responseBody.code() + " " + responseBody.message());
                } else {
                    EVSPSingleton.getInstance().showToast(owner.activity, responseBody.code() + " " + responseBody.message());
                }
            }else {
                EVSPSingleton.getInstance().showToast(owner.activity, "No response from the server");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // Failures of the call are only printed, with no toast, so the screen keeps its previous
        // data.
        e.printStackTrace();
    }

}
