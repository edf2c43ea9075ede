/*
 * BackgroundWorker task handler for the filter screen. backgroundTask sends the CommonFilterModel
 * through the REST API and blocks for the reply. onComplete then either shows a toast or opens the
 * map screen. A null reply, a status other than Constants.RESULT_OK, or an empty or absent station
 * list each ends with a toast and leaves the filter screen open, and onError shows a generic
 * message.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Runs the filter built on the filter screen and opens the map with the stations it found, handing
 * over the filter so the screen can be opened again with it.
 */
public final class MapFilterTaskHandler2 implements BackgroundWorker.TaskHandler {
    public final FilterApplyRunnable owner;
    public final CommonFilterModel request;

    public MapFilterTaskHandler2(FilterApplyRunnable owner, CommonFilterModel request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Retrofit's execute() runs the call on the calling thread, so this belongs on the
        // worker's background side; an IOException from it leaves this method.
        return EVSPSingleton.getRestApi().getMapFilterChargingStation(request).execute();
    }

    @Override
    public void onComplete(Object result) {
        // The cast is unchecked; it matches the type backgroundTask returns.
        Response<List<ChargingStationInfoModel>> response = (Response<List<ChargingStationInfoModel>>) result;
        FilterActivity activity = owner.activity;
        if (response == null) {
            EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.NullResponse));
            return;
        }
        if (response.code() != Constants.RESULT_OK) {
            EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
            return;
        }
        List<ChargingStationInfoModel> stations = response.body();
        if (stations == null || stations.isEmpty()) {
            EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.filterchargernotavialable));
            return;
        }
        // The global filter flag is set only when at least one station was found.
        ConfigurationSetting.isFilterApplied = true;
        Intent intent = new Intent(activity, GalviVioMahindraTwoActivity.class);
        // The list is copied into an ArrayList so it can be stored as an intent extra.
        intent.putExtra("filterChargingStation", new ArrayList<>(stations));
        intent.putExtra("fromOtherActivity", true);
        intent.putExtra("filterData", activity.filterModel);
        intent.putExtra("vehicleList", activity.vehicleList);
        intent.putExtra("chargingStation", activity.chargingStationType);
        // The search point comes from the request that was sent, not from the reply.
        intent.putExtra("searchLat", request.getLatitude());
        intent.putExtra("searchLong", request.getLongitude());
        // CLEAR_TOP removes screens above an existing instance of the map activity in the task,
        // and the filter screen then finishes, so the filter screen does not stay on the back
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(Exception e) {
        // The exception itself is not shown; the user sees only the generic oops message on the
        // filter screen.
        EVSPSingleton.getInstance().showToast(owner.activity, owner.activity.getResources().getString(R.string.oops));
    }
}
