/*
 * Loads charging stations that match a filter from the REST API in the background and pushes them
 * into the map screen. On a 200 reply with stations, it either refreshes the existing list adapter
 * and expands a collapsed bottom sheet, or builds the views for the first time. It then flags
 * which station types are present and stores the list before updating the filter checkboxes. An
 * empty list gives a toast whose text depends on the search radius. Other status codes and thrown
 * errors hide the loader and show a message. The handler writes several MapsActivity fields
 * directly, so it shares that state with the activity.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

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

public final class ChargingStationListTaskHandler implements BackgroundWorker.TaskHandler {

    public final MapsActivity activity;
    public final CommonFilterModel filter;
    public final double radius;

    public ChargingStationListTaskHandler(MapsActivity activity, CommonFilterModel filter, double radius) {
        this.activity = activity;
        this.filter = filter;
        this.radius = radius;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // Returns the whole Retrofit Response so onComplete can branch on the HTTP status code and
        // also read the body. Only the filter is sent. The radius is used just for the
        // empty-result message.
        return EVSPSingleton.getRestApi().ChargingStationSortByRating(filter).execute();
    }

    @Override
    public final void onComplete(Object result) {
        // This unchecked cast matches the value that backgroundTask returns.
        Response<List<ChargingStationInfoModel>> apiResponse = (Response<List<ChargingStationInfoModel>>) result;
        MapsActivity activity = this.activity;
        try {
            if (apiResponse != null) {
                if (apiResponse.code() == Constants.RESULT_OK) {
                    List<ChargingStationInfoModel> stationInfo = apiResponse.body();
                    // The loader is hidden as soon as a 200 arrives, before the empty check, so it
                    // also disappears when no stations come back.
                    activity.listLoader.setVisibility(View.GONE);
                    if (stationInfo.size() > 0) {
                        // A null adapter means the list view was never built, so initViews creates
                        // it from this result. Later loads reuse the adapter through postRefresh.
                        if (activity.mChargingStationListadapter != null) {
                            activity.mChargingStationListadapter.postRefresh(stationInfo);
                            if (activity.mBottomSheetBehavior1.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                                activity.mBottomSheetBehavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        } else {

                            activity.initViews(stationInfo);
                        }
                        // This loop only sets flags to true. A station whose type matches none of
                        // the three leaves all flags unchanged.
                        for (int i = 0; stationInfo.size() > i; i++) {
                            if (stationInfo.get(i).getStationTypeId() == ChargingStationType.Public) {
                                activity.isPublic = true;
                            } else if (stationInfo.get(i).getStationTypeId() == ChargingStationType.Captive) {
                                activity.isCaptive = true;
                            } else if (stationInfo.get(i).getStationTypeId() == ChargingStationType.Community) {
                                activity.isCommunity = true;
                            }
                        }
                        // The list and the type flags are both updated before setFilterCheckBox
                        // runs.
                        activity.allStationList = stationInfo;
                        activity.setFilterCheckBox();


                    } else {
                        // An exact match with 3000.0 selects the resource message. Any other
                        // radius is concatenated as a double: for example, 5.0 gives "There is no
                        // charging station in your 5.0km radius."
                        if (radius == 3000.0) {
                            String message = activity.getResources().getString(R.string.noCSAvailable);
                            EVSPSingleton.getInstance().showToast(activity, message);
                        } else {
                            EVSPSingleton.getInstance().showToast(activity, "There is no charging station in your " + radius + "km radius.");
                        }

                    }
                } else {
                    if (apiResponse.code() == Constants.Unauthorized) {
                        activity.listLoader.setVisibility(View.GONE);
                        EVSPSingleton.getInstance().showToast(activity, apiResponse.code() + " " + apiResponse.message());
                    } else {
                        activity.listLoader.setVisibility(View.GONE);
                        EVSPSingleton.getInstance().showToast(activity, apiResponse.code() + " " + apiResponse.message());
                    }
                }
            } else {
                EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception ex) {
        ex.printStackTrace();
        // Logs the exception, hides the loader and shows the generic oops message.
        String errorMsg = activity.getResources().getString(R.string.oops);
        activity.listLoader.setVisibility(View.GONE);
        EVSPSingleton.getInstance().showToast(activity, errorMsg);
    }
}
