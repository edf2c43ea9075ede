/*
 * Fetches charging stations sorted by average price for a filter and shows them in the host search
 * task's activity. backgroundTask makes the blocking REST call, and onComplete casts what it
 * returned back to a Response. On success, onComplete hides the list loader and either refreshes
 * the existing adapter or builds the list. It shows a toast when no station matches, and stores
 * the list as the activity's sorted stations. Error codes and a null response become toasts, and
 * onError hides the loader and shows the generic oops message.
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

public final class AveragePriceStationsTask implements BackgroundWorker.TaskHandler {
    public final ChargingStationSearchTask host;
    public final CommonFilterModel filter;
    /**
     * Radius as text; it is used only to word the message shown when no station comes back.
     */
    public final String radius;

    public AveragePriceStationsTask(ChargingStationSearchTask host, CommonFilterModel filter, String radius) {
        this.host = host;
        this.filter = filter;
        this.radius = radius;
    }

    @Override
    public Object backgroundTask() throws IOException {

        // execute() blocks until the server answers, so this must run off the main thread. An
        // IOException propagates to the worker instead of being caught here.
        return EVSPSingleton.getRestApi().ChargingStationSortByAveragePrice(filter).execute();
    }

    @Override
    public void onComplete(Object o) {
        // The object here is the Response that backgroundTask returned, so the cast holds as long
        // as that method keeps returning this call's result.
        Response<List<ChargingStationInfoModel>> response = (Response<List<ChargingStationInfoModel>>) o;
        String finalRadius = radius;
        ChargingStationSearchTask host = this.host;
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    List<ChargingStationInfoModel> chargingStationInfoModelList = response.body();
                    host.activity.listLoader.setVisibility(View.GONE);
                    // An adapter that already exists is refreshed in place, and a collapsed bottom
                    // sheet is expanded so the new results are visible. With no adapter yet,
                    // setupStationList creates the list on first use.
                    if (host.activity.stationAdapter != null) {
                        host.activity.stationAdapter.postRefresh(chargingStationInfoModelList);
                        if (host.activity.bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                            host.activity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    } else {
                        host.activity.setupStationList(chargingStationInfoModelList);
                    }
                    if (chargingStationInfoModelList.size() <= 0) {
                        // The radius is compared as a string, ignoring case: "3000" shows the
                        // localized no-stations text. Any other value is spliced in, so "5" gives
                        // "There is no charging station in your 5 km radius."
                        if (finalRadius.equalsIgnoreCase("3000")) {
                            EVSPSingleton.getInstance().showToast(host.activity, host.activity.getResources().getString(R.string.noCSAvailable));
                        } else {
                            EVSPSingleton.getInstance().showToast(host.activity, "There is no charging station in your " + finalRadius + " km radius.");
                        }
                    }

                    for (int i = 0; chargingStationInfoModelList.size() > i; i++) {
                        if (chargingStationInfoModelList.get(i).getStationTypeId() == ChargingStationType.Public) {
                        } else if (chargingStationInfoModelList.get(i).getStationTypeId() == ChargingStationType.Captive) {
                        } else if (chargingStationInfoModelList.get(i).getStationTypeId() == ChargingStationType.Community) {
                        }
                    }
                    // The list is stored even when it is empty, replacing any earlier result.
                    host.activity.sortedStations = chargingStationInfoModelList;


                } else if (response.code() == Constants.Unauthorized) {
                    host.activity.listLoader.setVisibility(View.GONE);
                    EVSPSingleton.getInstance().showToast(host.activity, "" + response.code() + " " + response.message());
                } else {
                    host.activity.listLoader.setVisibility(View.GONE);
                    EVSPSingleton.getInstance().showToast(host.activity, "" + response.code() + " " + response.message());
                }
            } else {
                // A null response only shows a toast; the loader's visibility is not changed here.
                EVSPSingleton.getInstance().showToast(host.activity, "No response from the server");
            }

        } catch (Exception e) {
            // Any exception thrown while updating the UI is printed and swallowed, so the screen
            // keeps its previous state.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Hides the loader before the toast so the screen is not left spinning after a failed
        // call.
        host.activity.listLoader.setVisibility(View.GONE);
        Toast.makeText(host.activity, host.activity.getResources().getString(R.string.oops), Toast.LENGTH_LONG).show();
    }
}
