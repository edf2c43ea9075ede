/*
 * Loads the charging stations that match the map preferences for MapsActivity. backgroundTask runs
 * the blocking request, posts a StationMapRunnable carrying the body to the UI thread and returns
 * the full Response. onComplete then stores the list in activity.stationList and hides both
 * progress indicators.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public final class StationLoadTask implements BackgroundWorker.TaskHandler {

    public final MapsActivity activity;
    public final JsonObject requestBody;

    public StationLoadTask(MapsActivity activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        Call<List<ChargingStationInfoModel>> callEVStationMaps = EVSPSingleton.getRestApi().MapGeoLocationGetByPreferences(requestBody);
        Response<List<ChargingStationInfoModel>> response = callEVStationMaps.execute();
        final List<ChargingStationInfoModel> responseBody = response.body();
        // The map runnable is posted before backgroundTask returns and receives the body even when
        // it is null or the status is not 200.
        activity.runOnUiThread(new StationMapRunnable(0, this, responseBody));
        return response;
    }

    @Override
    public void onComplete(Object object) {
        final Response response = (Response) object;
        if (response.code() == Constants.RESULT_OK) {
            List<ChargingStationInfoModel> stationResponseModelList = (List<ChargingStationInfoModel>) response.body();
            try {
                activity.stationList = stationResponseModelList;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (response.code() == Constants.Unauthorized) {
            // Only 401 shows a toast; other non-200 statuses leave stationList unchanged without a
            // message.
            EVSPSingleton.getInstance().showToast(activity,(response.code() + " " + response.message()));
        }
        // Dismissal is wrapped so that an exception from the dialog still lets progressLoader be
        // hidden on the next line.
        try {
            if(activity.progressDialog != null && activity.progressDialog.isShowing()){
                activity.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.progressLoader.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e) {
        // Failures also dismiss the dialog and hide progressLoader, as onComplete does.
        EVSPSingleton.getInstance().showToast(activity,activity.getResources().getString(R.string.oops));
        if(activity.progressDialog != null && activity.progressDialog.isShowing()){
            activity.progressDialog.dismiss();
        }
        activity.progressLoader.setVisibility(View.GONE);
    }
}
