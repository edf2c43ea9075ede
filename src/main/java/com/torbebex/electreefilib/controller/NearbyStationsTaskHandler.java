/*
 * Fetches stations sorted by availability for GalviVioMahindraActivity, reached through the
 * holder's activity field, and shows them in that screen's bottom-sheet list. backgroundTask
 * returns the raw Retrofit response. onComplete hides the list spinner, reports a null or non-OK
 * reply with a toast, and otherwise either refreshes the existing adapter, opening a collapsed
 * sheet, or builds the list with initViews. It then keeps the result in pendingStations.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * The stations within the radius sorted with the available ones first, for the map screen's list;
 * a toast says when there are none.
 */
public final class NearbyStationsTaskHandler implements BackgroundWorker.TaskHandler {
    public final NearbyStationsRunnable holder;
    public final CommonFilterModel filter;
    public final String radius;

    public NearbyStationsTaskHandler(NearbyStationsRunnable holder, CommonFilterModel filter, String radius) {
        this.holder = holder;
        this.filter = filter;
        this.radius = radius;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() is synchronous and blocks the calling thread; an IOException is thrown on to
        // the worker.
        return EVSPSingleton.getRestApi().getStationByAvailability(filter).execute();
    }

    @Override
    public void onComplete(Object result) {
        // An unchecked cast that matches what backgroundTask returns.
        Response<List<ChargingStationInfoModel>> response = (Response<List<ChargingStationInfoModel>>) result;
        GalviVioMahindraActivity activity = holder.activity;
        activity.listProgressBar.setVisibility(View.GONE);
        if (response == null) {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            return;
        }
        // A non-OK code or a null body shows the code and message, for example "500 Internal
        // Server Error", and leaves the list as it was.
        if (response.code() != Constants.RESULT_OK || response.body() == null) {
            EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
            return;
        }
        List<ChargingStationInfoModel> stations = response.body();
        // With an adapter already present, the new data is swapped in and a collapsed sheet is
        // expanded to show it; on the first result the list is created instead.
        if (activity.stationListAdapter != null) {
            activity.stationListAdapter.postRefresh(stations);
            if (activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } else {
            activity.initViews(stations);
        }
        // An empty list is still shown and stored in pendingStations; only the toast marks it,
        // with the radius text placed before "km".
        if (stations.isEmpty()) {
            EVSPSingleton.getInstance().showToast(activity, "There is no charging station in your " + radius + "km radius.");
        }
        activity.pendingStations = stations;
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.oops));
    }
}
