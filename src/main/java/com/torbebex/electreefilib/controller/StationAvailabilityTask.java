/*
 * Loads charging stations that match an availability filter and hands them to `MapsActivity`.
 * `onComplete` computes each station's distance from the current GPS fix. It also records which
 * station types occur, stores the list, and then either refreshes the existing list adapter or
 * builds the views for the first time. `radius` is only used to word the message shown when no
 * station is returned.
 */
package com.torbebex.electreefilib.controller;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;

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

public final class StationAvailabilityTask implements BackgroundWorker.TaskHandler {
    public final MapsActivity activity;
    public final CommonFilterModel filter;
    public final String radius;

    public StationAvailabilityTask(MapsActivity activity, CommonFilterModel filter, String radius) {
        this.activity = activity;
        this.filter = filter;
        this.radius = radius;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Returns the whole Retrofit `Response` rather than its body, so `onComplete` can branch
        // on the HTTP code.
        return EVSPSingleton.getRestApi().getStationByAvailability(filter).execute();
    }

    @Override
    public void onComplete(Object responseObj) {
        Response<List<ChargingStationInfoModel>> response = (Response<List<ChargingStationInfoModel>>) responseObj;
        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    List<ChargingStationInfoModel> responseObject = response.body();
                    activity.listLoader.setVisibility(View.GONE);

                    for (int i = 0; responseObject.size() > i; i++) {
                        try {
                            // If the GPS fix is missing or a station's coordinates fail to parse,
                            // the error is logged for that station alone. That station keeps
                            // whatever distance it had, and the loop carries on.
                            double distance = activity.distance(EVSPSingleton.getGpsTracker().getLocation().getLatitude(), EVSPSingleton.getGpsTracker().getLocation().getLongitude(), Double.parseDouble(responseObject.get(i).getChargingStationLatitude()), Double.parseDouble(responseObject.get(i).getChargingStationLongitude()));
                            String distanceinkms = String.valueOf(distance);
                            responseObject.get(i).setDistance(distanceinkms);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // This task only ever sets these flags to true, so they record whether at
                        // least one station of each type appeared.
                        if (responseObject.get(i).getStationTypeId() == ChargingStationType.Public) {
                            activity.isPublic = true;
                        } else if (responseObject.get(i).getStationTypeId() == ChargingStationType.Captive) {
                            activity.isCaptive = true;
                        } else if (responseObject.get(i).getStationTypeId() == ChargingStationType.Community) {
                            activity.isCommunity = true;
                        }
                    }
                    // The list and the type flags are stored before `setFilterCheckBox` runs.
                    activity.allStationList = responseObject;
                    activity.setFilterCheckBox();
                    // On later loads the existing adapter is refreshed and a collapsed sheet is
                    // expanded. The first load has no adapter yet, so `initViews` builds the list.
                    if (activity.mChargingStationListadapter != null) {
                        activity.mChargingStationListadapter.postRefresh(responseObject);
                        if (activity.mBottomSheetBehavior1.getState() == STATE_COLLAPSED)
                            activity.mBottomSheetBehavior1.setState(STATE_EXPANDED);
                    } else {
                        activity.initViews(responseObject);
                    }
                    // An empty result with radius "3000", compared ignoring case, shows the
                    // generic message. Any other radius is named in the text, so "5" gives "...in
                    // your 5km radius."
                    if (responseObject.size() <= 0) {
                        if (radius.equalsIgnoreCase("3000")) {
                            EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.noCSAvailable));
                        } else
                            EVSPSingleton.getInstance().showToast(activity, "There is no charging station in your " + radius + "km radius.");
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    activity.listLoader.setVisibility(View.GONE);
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                } else {
                    activity.listLoader.setVisibility(View.GONE);
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null response shows this toast but leaves `listLoader` as it was.
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public void onError(final Exception err) {
        err.printStackTrace();
        activity.listLoader.setVisibility(View.GONE);
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
