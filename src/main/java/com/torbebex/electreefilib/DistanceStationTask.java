/*
 * Runs the sort-by-distance station request for DistanceSearchRunner and applies the result to the
 * map screen. backgroundTask executes the Retrofit call synchronously and returns the Response.
 * onComplete stores the list as both stationList and allStationList, rebuilds the views, raises
 * the station-type flags and then refreshes the filter checkboxes. Unlike the availability and
 * rating tasks, it always calls initViews rather than refreshing an existing adapter, and it
 * computes no distances itself.
 */
package com.torbebex.electreefilib;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ChargingStationType;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public final class DistanceStationTask implements BackgroundWorker.TaskHandler {
    public final DistanceSearchRunner searchRunner;
    public final CommonFilterModel filterModel;
    /**
     * Radius as a double; it is only compared with 3000 when choosing the empty-result toast.
     */
    public final double radius;

    public DistanceStationTask(DistanceSearchRunner searchRunner, CommonFilterModel filterModel, double radius) {
        this.searchRunner = searchRunner;
        this.filterModel = filterModel;
        this.radius = radius;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        Call<List<ChargingStationInfoModel>> call = EVSPSingleton.getRestApi().ChargingStationSortByDistance(filterModel);
        // Retrofit's execute() blocks until the reply arrives; it throws IOException on network
        // failure and returns a Response for any HTTP status.
        Response<List<ChargingStationInfoModel>> response = call.execute();
        List<ChargingStationInfoModel> list = response.body();
        searchRunner.activity.runOnUiThread(new NoOpRunnable());
        return response;
    }

    @Override
    public final void onComplete(Object obj) {
        Response response = (Response) obj;
        DistanceSearchRunner searchRunner = this.searchRunner;
        // Any non-OK code, including Unauthorized, only shows the code and message, then stops.
        // The station lists stay as they were; the loader is hidden.
        if (response.code() != Constants.RESULT_OK) {
            searchRunner.activity.listLoader.setVisibility(8);
            if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(searchRunner.activity, response.code() + " " + response.message());
                return;
            }
            EVSPSingleton.getInstance().showToast(searchRunner.activity, response.code() + " " + response.message());
            return;
        }
        List list = (List) response.body();
        GalviVioActivity activity = searchRunner.activity;
        try {
            // stationList is set before initViews, while allStationList is set only after the
            // flags, so setFilterCheckBox runs last with all the flags already raised.
            activity.stationList = list;
            activity.initViews(list);
            activity.listLoader.setVisibility(8);
            // Empty result: radius 3000 gives the noCSAvailable string; any other value prints the
            // double, so 10.0 gives "There is no charging station in your 10.0km radius."
            if (list.size() <= 0) {
                double d = this.radius;
                if (d == 3000.0d) {
                    EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.noCSAvailable));
                } else {
                    EVSPSingleton.getInstance().showToast(activity, "There is no charging station in your " + d + "km radius.");
                }
            }
            // Flags are only ever set to true here; a station of any other type changes none of
            // them.
            for (int i = 0; list.size() > i; i++) {
                if (((ChargingStationInfoModel) list.get(i)).getStationTypeId() == ChargingStationType.Public) {
                    activity.isPublic = true;
                } else if (((ChargingStationInfoModel) list.get(i)).getStationTypeId() == ChargingStationType.Captive) {
                    activity.isCaptive = true;
                } else if (((ChargingStationInfoModel) list.get(i)).getStationTypeId() == ChargingStationType.Community) {
                    activity.isCommunity = true;
                }
            }
            activity.allStationList = list;
            activity.setFilterCheckBox();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exc) {
        // A failed request hides the loader and shows the oops string; unlike the other tasks,
        // this handler does not print the exception.
        this.searchRunner.activity.listLoader.setVisibility(8);
        EVSPSingleton.getInstance().showToast(this.searchRunner.activity, this.searchRunner.activity.getResources().getString(R.string.oops));
    }
}
