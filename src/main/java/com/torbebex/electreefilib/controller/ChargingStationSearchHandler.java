/*
 * Handles the map screen's charging-station search. backgroundTask sends the filter built by
 * MapSearchRunnable to the rating-sorted search endpoint and returns the raw Retrofit Response.
 * onComplete casts it back and hides the list loader. It then fills the list, either through the
 * existing adapter or by building it the first time, warns when no station was found, and keeps
 * the list on the activity as sortedStations. The radius is kept only to word the empty-result
 * message.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ChargingStationType;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class ChargingStationSearchHandler implements BackgroundWorker.TaskHandler {
    public final MapSearchRunnable parent;
    public final CommonFilterModel filter;
    /**
     * Radius that was sent in the filter; read only to pick the text of the no-stations toast.
     */
    public final double radius;

    public ChargingStationSearchHandler(MapSearchRunnable parent, CommonFilterModel filter, double radius) {
        this.parent = parent;
        this.filter = filter;
        this.radius = radius;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // execute() blocks until the server answers and returns non-2xx replies as a Response too;
        // only transport failures throw IOException.
        return EVSPSingleton.getRestApi().ChargingStationSortByRating(filter).execute();
    }

    @Override
    public final void onComplete(Object result) {
        // The cast expects the Response built by backgroundTask; a null result skips to the "No
        // response" toast at the end.
        Response<List<ChargingStationInfoModel>> response = (Response<List<ChargingStationInfoModel>>) result;
        MapSearchRunnable parent = this.parent;
        GalviVioMahindraTwoActivity activity = parent.activity;

        if (response != null) {
            try {
                // Any non-OK code hides the list loader, shows "code message" and returns.
                if (response.code() != Constants.RESULT_OK) {
                    activity.listLoader.setVisibility(View.GONE);
                    // Unauthorized and every other error code give the same toast: the status
                    // code, a space, then the HTTP reason phrase.
                    if (response.code() == Constants.Unauthorized) {
                        EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                    } else
                        EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                    return;
                }

                List<ChargingStationInfoModel> stations = response.body();
                // On an OK response the loader is hidden here.
                activity.listLoader.setVisibility(View.GONE);
                // The first search builds the list through setupStationList; later searches
                // refresh the existing adapter and re-expand a collapsed bottom sheet so the new
                // results are visible.
                if (activity.stationAdapter != null) {
                    (activity.stationAdapter).postRefresh(stations);
                    if (activity.bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        activity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                } else {
                    activity.setupStationList(stations);
                }

                // A null body makes size() throw here; the catch below only logs it, and
                // sortedStations keeps its previous list.
                if (stations.size() > 0) {
                } else {
                    // 3000 is the radius MapSearchRunnable uses for status sort, and that case
                    // gets the generic message; otherwise the double is printed, e.g. 10 shows "in
                    // your 10.0km radius."
                    if (radius == 3000)
                        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.noCSAvailable));
                    else
                        EVSPSingleton.getInstance().showToast(activity, "There is no charging station in your " + radius + "km radius.");
                }

                // station types are checked, but nothing is done per type
                for (int i = 0; stations.size() > i; i++) {
                    if (stations.get(i).getStationTypeId() == ChargingStationType.Public) {
                    } else if (stations.get(i).getStationTypeId() == ChargingStationType.Captive) {
                    } else if (stations.get(i).getStationTypeId() == ChargingStationType.Community) {
                    }
                }
                // Assigned last, so any exception earlier in the block leaves the previous list in
                // place.
                activity.sortedStations = stations;
            } catch (Exception _ex) {
                _ex.printStackTrace();
            }
        } else
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
    }

    @Override
    public final void onError(Exception ex) {
        ex.printStackTrace();
        // On a failed call the loader is hidden and a long generic toast is shown; the station
        // list is left untouched.
        parent.activity.listLoader.setVisibility(View.GONE);
        Toast.makeText(parent.activity, parent.activity.getResources().getString(R.string.oops), Toast.LENGTH_LONG).show();
    }
}
