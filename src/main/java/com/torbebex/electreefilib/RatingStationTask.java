/*
 * Runs the sort-by-rating station request for RatingSearchRunner and applies the result to the map
 * screen. backgroundTask executes the Retrofit call synchronously and returns the Response.
 * onComplete checks the status, refreshes an existing adapter or builds the views, shows a toast
 * for an empty list, raises the station-type flags, stores the list as allStationList and then
 * refreshes the filter checkboxes. Unlike the availability task, it computes no station distances.
 */
package com.torbebex.electreefilib;

import com.torbebex.electreefilib.adapter.ChargingStationListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ChargingStationType;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class RatingStationTask implements BackgroundWorker.TaskHandler {
    public final RatingSearchRunner searchRunner;
    public final CommonFilterModel filterModel;
    /**
     * Only compared with 3000 when choosing the empty-result toast.
     */
    public final double radius;

    public RatingStationTask(RatingSearchRunner searchRunner, CommonFilterModel commonFilterModel, double d) {
        this.searchRunner = searchRunner;
        this.filterModel = commonFilterModel;
        this.radius = d;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // execute() blocks until the reply arrives; it throws IOException on network failure and
        // returns a Response for any HTTP status.
        return EVSPSingleton.getRestApi().ChargingStationSortByRating(filterModel).execute();
    }

    @Override
    public final void onComplete(Object obj) {
        Response response = (Response) obj;
        RatingSearchRunner searchRunner = this.searchRunner;
        // A null response only shows "No response from the server".
        if (response != null) {
            try {
                // Any status other than RESULT_OK hides the loader and shows "code message" the
                // same way in both branches; the stored lists stay unchanged.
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
                // The loader is hidden before the list is applied, so a failure further down still
                // leaves it hidden.
                activity.listLoader.setVisibility(8);
                ChargingStationListAdapter chargingStationListAdapter = activity.mChargingStationListadapter;
                // With an adapter, the list is refreshed in place and a collapsed bottom sheet is
                // expanded; otherwise initViews builds the views from this list.
                if (chargingStationListAdapter != null) {
                    chargingStationListAdapter.postRefresh(list);
                    // collapsed (4) -> expanded (3)
                    if (activity.mBottomSheetBehavior1.getState() == 4) {
                        activity.mBottomSheetBehavior1.setState(3);
                    }
                } else {
                    activity.initViews(list);
                }
                // Empty list: radius 3000 gives noCSAvailable, and any other value gives the
                // km-radius text, so 10.0 gives "There is no charging station in your 10.0km
                // radius."; the code below still runs and stores the empty list.
                if (list.size() <= 0) {
                    double d = this.radius;
                    if (d == 3000.0d) {
                        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.noCSAvailable));
                    } else {
                        EVSPSingleton.getInstance().showToast(activity, "There is no charging station in your " + d + "km radius.");
                    }
                }
                for (int i = 0; list.size() > i; i++) {
                    if (((ChargingStationInfoModel) list.get(i)).getStationTypeId() == ChargingStationType.Public) {
                        activity.isPublic = true;
                    } else if (((ChargingStationInfoModel) list.get(i)).getStationTypeId() == ChargingStationType.Captive) {
                        activity.isCaptive = true;
                    } else if (((ChargingStationInfoModel) list.get(i)).getStationTypeId() == ChargingStationType.Community) {
                        activity.isCommunity = true;
                    }
                }
                // allStationList is assigned only after the flags are raised, and
                // setFilterCheckBox comes last.
                activity.allStationList = list;
                activity.setFilterCheckBox();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(searchRunner.activity, "No response from the server");
        }
    }

    @Override
    public final void onError(Exception exc) {
        exc.printStackTrace();
        this.searchRunner.activity.listLoader.setVisibility(8);
        EVSPSingleton.getInstance().showToast(this.searchRunner.activity, this.searchRunner.activity.getResources().getString(R.string.oops));
    }
}
