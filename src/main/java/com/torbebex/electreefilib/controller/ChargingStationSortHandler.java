/*
 * Fetches charging stations sorted by average price on a background thread, then loads the result
 * into the map activity. backgroundTask makes the blocking REST call with the filter model.
 * onComplete runs afterwards and does the UI work: it refreshes the station list or builds it for
 * the first time, expands a collapsed bottom sheet, flags which station types are present, stores
 * the list and refreshes the filter checkboxes. The radius is only used to pick the message shown
 * when no station comes back. onError hides the loader and shows a generic error toast.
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

public final class ChargingStationSortHandler implements BackgroundWorker.TaskHandler {
    public final MapsActivity activity;
    public final CommonFilterModel filterModel;
    /**
     * Only read when the result is empty, to choose between the stored no-station string and a
     * message built from this value.
     */
    public final double radius;

    public ChargingStationSortHandler(MapsActivity activity, CommonFilterModel filterModel, double radius) {
        this.activity = activity;
        this.filterModel = filterModel;
        this.radius = radius;
    }
    @Override
    public final Object backgroundTask() throws IOException {
        // execute() is synchronous, so this must stay on the worker thread; the raw Response is
        // returned and cast back in onComplete.
        return EVSPSingleton.getRestApi().ChargingStationSortByAveragePrice(filterModel).execute();
    }

    @Override
    public final void onComplete(Object object) {
        // The cast is unchecked; a null object skips straight to the no-response toast at the end.
        Response<List<ChargingStationInfoModel>> response = (Response<List<ChargingStationInfoModel>>) object;
        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    List<ChargingStationInfoModel> mChargingStationList = response.body();
                    activity.listLoader.setVisibility(View.GONE);
                    // A list that already exists is refreshed in place; otherwise initViews builds
                    // the list UI from this first result.
                    if (activity.mChargingStationListadapter != null) {
                        activity.mChargingStationListadapter.postRefresh(mChargingStationList);
                        if (activity.mBottomSheetBehavior1.getState() == BottomSheetBehavior.STATE_COLLAPSED)
                            activity.mBottomSheetBehavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        activity.initViews(mChargingStationList);
                    }
                    // The loop only ever sets the type flags to true and never clears them, so a
                    // flag set by an earlier result stays set. Each station sets at most one flag,
                    // and unknown type ids are ignored.
                    if (mChargingStationList.size() > 0) {
                        for (int i = 0; mChargingStationList.size() > i; i++) {
                            if (mChargingStationList.get(i).getStationTypeId() == ChargingStationType.Public)
                                activity.isPublic = true;
                            else if (mChargingStationList.get(i).getStationTypeId() == ChargingStationType.Captive)
                                activity.isCaptive = true;
                            else if (mChargingStationList.get(i).getStationTypeId() == ChargingStationType.Community)
                                activity.isCommunity = true;
                        }
                    } else {
                        // Exactly 3000 shows the stored string; any other radius is concatenated
                        // as a double, so 5 shows as "your 5.0km radius."
                        if (radius == 3000) {
                            EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.noCSAvailable));
                        } else {
                            EVSPSingleton.getInstance().showToast(activity, "There is no charging station in your " + radius + "km radius.");
                        }
                    }
                    // Stored before setFilterCheckBox, which runs after the type flags above have
                    // been updated.
                    activity.allStationList = mChargingStationList;
                    activity.setFilterCheckBox();
                } else if (response.code() == Constants.Unauthorized) {
                    activity.listLoader.setVisibility(View.GONE);
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());

                } else {
                    activity.listLoader.setVisibility(View.GONE);
                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());

                }
            } catch (Exception e) {
                // Exceptions thrown inside, such as size() on a null body, are only logged and no
                // toast is shown.
                e.printStackTrace();

            }
        } else {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");

        }
    }

    @Override
    public final void onError(Exception exception) {
        // Network or call failures land here rather than in onComplete.
        exception.printStackTrace();
        activity.listLoader.setVisibility(View.GONE);
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
