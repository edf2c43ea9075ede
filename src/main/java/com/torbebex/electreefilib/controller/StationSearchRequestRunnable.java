/*
 * Runs the station availability search in the background and fills the station list on the
 * searching activity. The reply list becomes sortedStations. It then refreshes the existing
 * adapter or builds the list the first time. When the list is empty, a message based on the radius
 * is shown.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.R;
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

public final class StationSearchRequestRunnable implements BackgroundWorker.TaskHandler {
    public final StationSearchRunnable searchRunnable;
    /**
     * Radius kept as text for the empty-result message.
     */
    public final String radius;
    public final CommonFilterModel model;

    public StationSearchRequestRunnable(StationSearchRunnable searchRunnable, CommonFilterModel model, String radius) {
        this.searchRunnable = searchRunnable;
        this.model = model;
        this.radius = radius;
    }

    @Override public Object backgroundTask() throws IOException {
        // The raw Response is returned so status codes can be checked.
        return EVSPSingleton.getRestApi().getStationByAvailability(model).execute();
    }

    @Override public void onComplete(Object result) {
        Response<List<ChargingStationInfoModel>> response = (Response<List<ChargingStationInfoModel>>)result;
        // A null response shows a toast but leaves listLoader as it was.
        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    // A null body throws at size() before the loader is hidden. The catch only
                    // prints the trace, so the loader stays visible.
                    List<ChargingStationInfoModel> Stationinfolist = response.body();
                    // Each distance is stored back in its String.valueOf form. A failure on one
                    // station is printed and the loop moves on.
                    for (int i = 0; Stationinfolist.size() > i; i++) {
                        try {
                            Stationinfolist
                                    .get(i)
                                    .setDistance(String.valueOf(Stationinfolist
                                            .get(i)
                                            .getDistance()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (Stationinfolist.get(i).getStationTypeId() == ChargingStationType.Public) {
                        } else if (Stationinfolist.get(i).getStationTypeId() == ChargingStationType.Captive) {
                        } else if (Stationinfolist.get(i).getStationTypeId() == ChargingStationType.Community) {
                        }
                    }

                    // The list is stored before the UI update, so it is set even if a later step
                    // throws.
                    searchRunnable.activity.sortedStations = Stationinfolist;

                    searchRunnable.activity.listLoader.setVisibility(View.GONE);
                    ChargingStationListAdapter adapter = searchRunnable.activity.stationAdapter;
                    // An existing adapter is refreshed and a collapsed sheet expanded. On the
                    // first search setupStationList builds the list and the sheet is left as it
                    // is.
                    if (adapter != null) {
                        adapter.postRefresh(Stationinfolist);
                        if (searchRunnable.activity.bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                            searchRunnable.activity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    } else {
                        searchRunnable.activity.setupStationList(Stationinfolist);
                    }

                    // A non-empty list ends here without a message. The radius match is on text,
                    // so only "3000" gives the noCSAvailable message. Any other value, e.g. "10",
                    // gives "There is no charging station in your 10 km radius."
                    if (Stationinfolist.size() > 0) {
                        return;
                    } else if (radius.equalsIgnoreCase("3000")) {
                        EVSPSingleton.getInstance().showToast(searchRunnable.activity, searchRunnable.activity.getResources().getString(R.string.noCSAvailable));
                    } else {
                        EVSPSingleton.getInstance().showToast(searchRunnable.activity, "There is no charging station in your " + radius + " km radius.");
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    // Both non-OK branches hide the loader and show the code and message.
                    searchRunnable.activity.listLoader.setVisibility(View.GONE);
                    EVSPSingleton
                            .getInstance()
                            .showToast(searchRunnable.activity, response.code() + " " + response.message());
                } else {
                    searchRunnable.activity.listLoader.setVisibility(View.GONE);
                    EVSPSingleton
                            .getInstance()
                            .showToast(searchRunnable.activity, response.code() + " " + response.message());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(searchRunnable.activity, "No response from the server");
        }
    }

    @Override public void onError(Exception exception) {
        exception.printStackTrace();
        // On failure the loader is hidden and the oops text is shown as a long Toast directly.
        searchRunnable.activity.listLoader.setVisibility(View.GONE);
        Toast.makeText(searchRunnable.activity, searchRunnable.activity.getResources().getString(R.string.oops), Toast.LENGTH_LONG).show();
    }
}
