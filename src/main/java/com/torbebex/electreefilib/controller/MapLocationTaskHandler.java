/*
 * Requests the charging stations for a geofence payload and hands them to the map screen.
 * backgroundTask runs the call synchronously, stores the body in the activity's pendingStations,
 * and posts a UiActionRunnable to the UI thread before returning the Response. onComplete reacts
 * only to the Unauthorized code, with a toast; onError shows a long generic toast.
 */
package com.torbebex.electreefilib.controller;

import android.widget.Toast;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public final class MapLocationTaskHandler implements BackgroundWorker.TaskHandler {
    public final GeoFenceLoader loadParams;

    public MapLocationTaskHandler(GeoFenceLoader loadParams) {
        this.loadParams = loadParams;
    }

    @Override
    public Object backgroundTask() throws IOException {
        Call<List<ChargingStationInfoModel>> mapCsList = EVSPSingleton.getRestApi().MapGeoLocationGetByPreferences(this.loadParams.payload);
        Response<List<ChargingStationInfoModel>> response = mapCsList.execute();
        // pendingStations is written on the worker thread before the UI runnable is posted, so
        // that runnable sees this list. On a non-2xx response, Retrofit's body() is null, so
        // pendingStations becomes null.
        this.loadParams.activity.pendingStations = response.body();
        this.loadParams.activity.runOnUiThread(new UiActionRunnable(this, 8));
        return response;
    }


    @Override
    public void onComplete(Object o) {
        Response<List<ChargingStationInfoModel>> response = (Response<List<ChargingStationInfoModel>>) o;

        if (response.code() == Constants.RESULT_OK) {
            List<ChargingStationInfoModel> filterResponse = response.body();

        } else if (response.code() == Constants.Unauthorized) {
            EVSPSingleton.getInstance().showToast(this.loadParams.activity, response.code() + " " + response.message());
        }

    }


    @Override
    public void onError(Exception err) {
        Toast.makeText(this.loadParams.activity, this.loadParams.activity.getResources().getString(R.string.oops), Toast.LENGTH_LONG).show();
    }
}
