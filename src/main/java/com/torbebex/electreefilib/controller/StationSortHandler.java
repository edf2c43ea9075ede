/*
 * Requests stations sorted by distance for a filter and radius, then loads the reply into
 * GalviVioMahindraTwoActivity's station list. backgroundTask makes the blocking Retrofit call and
 * returns the whole Response; onComplete branches on its HTTP code, and onError handles exceptions
 * from the call. listLoader is hidden on every branch of onComplete and in onError, so each
 * finished request clears the loading indicator.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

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

/**
 * Handles the ChargingStationSortByDistance API call for GalviVioMahindraTwoActivity.
 * Passes the station list to the activity on success and shows toast messages
 * based on the result.
 */
public final class StationSortHandler implements BackgroundWorker.TaskHandler {

    public final GalviVioMahindraTwoActivity activity;
    public final CommonFilterModel filter;
    /**
     * Radius as text; the exact string "3000" selects the generic no-stations message instead of
     * one naming the radius.
     */
    public final String radius;

    public StationSortHandler(GalviVioMahindraTwoActivity activity,
                              CommonFilterModel filter,
                              String radius) {
        this.activity = activity;
        this.filter = filter;
        this.radius = radius;
    }

    @Override
    public Object backgroundTask() throws IOException {
        Response<List<ChargingStationInfoModel>> response =
                EVSPSingleton.getRestApi().ChargingStationSortByDistance(filter).execute();
        List<ChargingStationInfoModel> stationList = response.body();

        activity.runOnUiThread(new androidx.emoji2.text.EmptyUiTask(9));
        return response;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Object result) {
        Response<List<ChargingStationInfoModel>> response =
                (Response<List<ChargingStationInfoModel>>) result;
        if (response.code() == Constants.RESULT_OK) {
            List<ChargingStationInfoModel> stationInfoModelList = response.body();
            activity.listLoader.setVisibility(View.GONE);
            try {
                // stationList, and later sortedStations, are set to the same list object, so a
                // change made through one is seen through the other.
                activity.stationList = stationInfoModelList;
                activity.setupStationList(stationInfoModelList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (stationInfoModelList.size() <= 0) {
                // Example: with radius "25" and an empty list the toast reads "There is no
                // charging station in your 25 km radius."; with "3000" it shows the noCSAvailable
                // string.
                if (radius.equalsIgnoreCase("3000"))
                    EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.noCSAvailable));
                else
                    EVSPSingleton.getInstance().showToast(activity, "There is no charging station in your " + radius + " km radius.");
            }
            for (int j = 0; stationInfoModelList.size() > j; j++) {
                try {
                    // Each distance is written back in its String.valueOf form. A failure on one
                    // station is printed without stopping the rest of the loop.
                    stationInfoModelList.get(j).setDistance(String.valueOf(stationInfoModelList.get(j).getDistance()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (stationInfoModelList.get(j).getStationTypeId() != ChargingStationType.Public && stationInfoModelList.get(j).getStationTypeId() != ChargingStationType.Captive) {
                    stationInfoModelList.get(j).getStationTypeId();
                }
            }
            activity.sortedStations = stationInfoModelList;
        } else if (response.code() == Constants.Unauthorized) {
            activity.listLoader.setVisibility(View.GONE);
            // Unauthorized and all other codes show the code and reason phrase, for example "401
            // Unauthorized".
            EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
        } else {
            activity.listLoader.setVisibility(View.GONE);
            EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
        }
    }

    @Override
    public void onError(Exception e) {
        activity.listLoader.setVisibility(View.GONE);
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
