/*
 * Completes a price-sorted station request. backgroundTask makes the synchronous Retrofit call,
 * and onComplete or onError applies the outcome to the activity. On an OK code it hides the
 * spinner, then either refreshes the existing adapter or builds the list views. It also warns when
 * nothing was found, records which station types appeared and stores the list for the filter
 * checkboxes. Other codes, a null response and onError hide the spinner and show a toast.
 */
package com.torbebex.electreefilib;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ChargingStationType;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class PriceSortResultHandler implements BackgroundWorker.TaskHandler {

    public final PriceSortLoader sortLoader;
    public final CommonFilterModel filterModel;
    /**
     * Radius used by the request; here it only selects the empty-result message.
     */
    public final double radius;

    public PriceSortResultHandler(PriceSortLoader sortLoader, CommonFilterModel filterModel, double radius) {
        this.sortLoader = sortLoader;
        this.filterModel = filterModel;
        this.radius = radius;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() runs the call synchronously and returns the Response, or throws IOException
        // when the call cannot complete.
        return EVSPSingleton.getRestApi().ChargingStationSortByAveragePrice(filterModel).execute();
    }

    @Override
    public void onComplete(Object result) {
        // Unchecked cast of whatever backgroundTask returned, so both methods must agree on the
        // Response type.
        Response<List<ChargingStationInfoModel>> response = (Response<List<ChargingStationInfoModel>>) result;
        if(response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    List<ChargingStationInfoModel> chargingStationList = response.body();
                    GalviVioActivity activity = sortLoader.activity;
                    activity.listLoader.setVisibility(View.GONE);
                    // An existing adapter is refreshed in place and the sheet reopened; without an
                    // adapter, initViews builds the list from this result.
                    if (activity.mChargingStationListadapter != null) {
                        activity.mChargingStationListadapter.postRefresh(chargingStationList);
                        if (activity.mBottomSheetBehavior1.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                            activity.mBottomSheetBehavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    } else {
                        activity.initViews(chargingStationList);

                    }
                    // With no stations, radius 3000 shows the generic message and any other radius
                    // is named; for example, a radius of 10.0 gives "There is no charging station
                    // in your 10.0km radius."
                    if (chargingStationList.size() <= 0){
                        if (radius == 3000) {
                            EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.noCSAvailable));
                        } else {
                            EVSPSingleton.getInstance().showToast(activity, "There is no charging station in your " + radius + "km radius.");
                        }
                    }

                    // This loop only ever sets flags to true, so it marks each type present;
                    // BottomSheetStateListener clears them on collapse.
                    for (int i = 0; chargingStationList.size() > i; i++) {
                        if (chargingStationList.get(i).getStationTypeId() == ChargingStationType.Public) {
                            activity.isPublic = true;
                        } else if (chargingStationList.get(i).getStationTypeId() == ChargingStationType.Captive) {
                            activity.isCaptive = true;
                        } else if (chargingStationList.get(i).getStationTypeId() == ChargingStationType.Community) {
                            activity.isCommunity = true;
                        }
                    }
                    // The list and the type flags are both in place before setFilterCheckBox runs.
                    activity.allStationList = chargingStationList;
                    activity.setFilterCheckBox();
                }
                else if (response.code() == Constants.Unauthorized) {
                    sortLoader.activity.listLoader.setVisibility(View.GONE);
                    EVSPSingleton.getInstance().showToast(sortLoader.activity, response.code() + " " + response.message());
                }
                else {
                    sortLoader.activity.listLoader.setVisibility(View.GONE);
                    EVSPSingleton.getInstance().showToast(sortLoader.activity, response.code() + " " + response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            sortLoader.activity.listLoader.setVisibility(View.GONE);
            EVSPSingleton.getInstance().showToast(sortLoader.activity,"No response from the server");
        }

    }

    @Override
    public void onError(Exception e) {
        // Runs when the background call fails: the trace is printed, the spinner hidden and the
        // generic oops text shown.
        e.printStackTrace();
        sortLoader.activity.listLoader.setVisibility(View.GONE);
        EVSPSingleton.getInstance().showToast(sortLoader.activity, sortLoader.activity.getResources().getString(R.string.oops));

    }

}
