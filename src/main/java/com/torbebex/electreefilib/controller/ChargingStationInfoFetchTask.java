/*
 * Loads the full details of one station and shows them in the activity held by the
 * StationInfoRunnable. backgroundTask() calls OCPIGetLocationById with the location, party and
 * credential ids of holder.station and returns the Retrofit Response. On success onComplete()
 * stores the body on the activity, shows its name and calls setUI(); other codes show a toast.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.api.RestApi;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/**
 * Fetches the {@link ChargingStationInfoModel} of the station held by
 * {@link StationInfoRunnable} via {@code OCPIGetLocationById()} and shows it
 * in ChargingStationInfoNewActivity.
 */
public final class ChargingStationInfoFetchTask implements BackgroundWorker.TaskHandler {

    public final StationInfoRunnable holder;

    public ChargingStationInfoFetchTask(StationInfoRunnable holder) {
        this.holder = holder;
    }

    @Override
    public Object backgroundTask() throws IOException {
        RestApi restApi = EVSPSingleton.getRestApi();
        return restApi.OCPIGetLocationById(
                holder.station.getLocationId(),
                holder.station.getPartyId(),
                holder.station.getCredentialId()
        ).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<ChargingStationInfoModel> response = (Response<ChargingStationInfoModel>) result;
        try {
            // A null result gets its own toast instead of failing on response.code().
            if (response == null) {
                EVSPSingleton.getInstance().showToast(holder.activity, "No response from the server");
                return;
            }
            if (response.code() == Constants.RESULT_OK) {
                // Assigned first so the next line reads the new body; a null body makes that line
                // throw, which is caught and printed, and setUI() is then not called.
                holder.activity.stationInfo = response.body();
                holder.activity.stationNameText.setText(holder.activity.stationInfo.getChargingStationName());
                holder.activity.setUI();
            } else if (response.code() == Constants.Unauthorized) {
                // Both failure branches show the same code-and-message toast.
                EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // Only prints; unlike the list fetch, no toast is shown on failure.
        e.printStackTrace();
    }
}
