/*
 * Fetches connector status for a station on a worker and shows it in a ChargingPointStatusDialog
 * over the newer station info screen. backgroundTask returns the whole Retrofit response.
 * onComplete shows the dialog only for the OK code with a non-empty list. Other outcomes stay
 * quiet: a thrown call is only printed, and a non-OK code does nothing. A null response shows a
 * short toast.
 */
package com.torbebex.electreefilib.controller;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.dialog.ChargingPointStatusDialog;
import com.torbebex.electreefilib.models.StationConnectorsStatusInformation;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class StationStatusTaskHandler implements BackgroundWorker.TaskHandler {

    public final ChargingStationInfoNewActivity stationInfoActivity;
    public final JsonObject stationStatusJson;

    public StationStatusTaskHandler(ChargingStationInfoNewActivity stationInfoActivity, JsonObject stationStatusJson) {
        this.stationInfoActivity = stationInfoActivity;
        this.stationStatusJson = stationStatusJson;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().stationStatusInfo(stationStatusJson).execute();
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete(Object result) {
        // Unchecked cast; it relies on stationStatusInfo returning a Response of this list type.
        Response<List<StationConnectorsStatusInformation>> response = (Response<List<StationConnectorsStatusInformation>>) result;
        ChargingStationInfoNewActivity activity = stationInfoActivity;
        if (response != null) {
            if (response.code() == Constants.RESULT_OK) {
                List<StationConnectorsStatusInformation> chargingStationInfoModels = response.body();
                if (chargingStationInfoModels.size() > 0) {
                    try {
                        // Building and showing the dialog are guarded together, so either failing
                        // is only logged.
                        Dialog dialog = new ChargingPointStatusDialog(activity, chargingStationInfoModels);
                        // Cancelable means the back key can dismiss the dialog.
                        dialog.setCancelable(true);
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            EVSPSingleton.getInstance().showToast(activity, "null response");
        }
    }
}
