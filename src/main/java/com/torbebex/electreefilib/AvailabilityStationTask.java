/*
 * Loads charging stations through the availability endpoint and applies the result to the map
 * screen reached through StationListLoader. backgroundTask runs the Retrofit call synchronously
 * with the prepared filter and returns the raw Response for onComplete. onComplete fills in each
 * station's distance, raises the activity's station-type flags, stores the list, updates the
 * filter checkboxes and refreshes or builds the list views. onError hides the loader and shows the
 * generic error string when the call itself fails.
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

public final class AvailabilityStationTask implements BackgroundWorker.TaskHandler {
    public final StationListLoader searchRunner;
    public final CommonFilterModel filterModel;
    /**
     * Radius kept as text; onComplete reads it only for the empty-result toast, where exactly
     * "3000" (in any letter case) picks the generic string.
     */
    public final String radius;

    public AvailabilityStationTask(StationListLoader searchRunner, CommonFilterModel filterModel, String str) {
        this.searchRunner = searchRunner;
        this.filterModel = filterModel;
        this.radius = str;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // Retrofit's execute() blocks until the HTTP exchange ends and throws IOException on
        // network failure; any HTTP status still comes back as a Response, so status checks are
        // left to onComplete.
        return EVSPSingleton.getRestApi().getStationByAvailability(filterModel).execute();
    }

    @Override
    public final void onComplete(Object obj) {
        Response response = (Response) obj;
        String str = this.radius;
        StationListLoader searchRunner = this.searchRunner;
        // A null response skips the whole block and falls through to the "No response from the
        // server" toast at the end.
        if (response != null) {
            try {
                // Any status other than RESULT_OK hides the loader and toasts "code message", for
                // example "500 Internal Server Error"; both branches show the same text and leave
                // the stored lists as they were.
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
                // Per-station pass that writes the distance from the GPS tracker's location and
                // raises the matching type flag; the flags are only ever set to true here, never
                // cleared.
                for (int i = 0; list.size() > i; i++) {
                    // The inner try keeps one station with a missing location or an unparsable
                    // coordinate from stopping the loop; that station just gets no distance from
                    // this pass.
                    try {
                        double distance = searchRunner.activity.distance(EVSPSingleton.getGpsTracker().getLocation().getLatitude(), EVSPSingleton.getGpsTracker().getLocation().getLongitude(), Double.parseDouble(((ChargingStationInfoModel) list.get(i)).getChargingStationLatitude()), Double.parseDouble(((ChargingStationInfoModel) list.get(i)).getChargingStationLongitude()));
                        ((ChargingStationInfoModel) list.get(i)).setDistance(String.valueOf(distance));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A station whose type matches none of the three leaves every flag as it was.
                    if (((ChargingStationInfoModel) list.get(i)).getStationTypeId() == ChargingStationType.Public) {
                        searchRunner.activity.isPublic = true;
                    } else if (((ChargingStationInfoModel) list.get(i)).getStationTypeId() == ChargingStationType.Captive) {
                        searchRunner.activity.isCaptive = true;
                    } else if (((ChargingStationInfoModel) list.get(i)).getStationTypeId() == ChargingStationType.Community) {
                        searchRunner.activity.isCommunity = true;
                    }
                }
                GalviVioActivity activity = searchRunner.activity;
                // setFilterCheckBox runs only after the list is stored and all the type flags from
                // the loop are raised.
                activity.allStationList = list;
                activity.setFilterCheckBox();
                activity.listLoader.setVisibility(8);
                ChargingStationListAdapter chargingStationListAdapter = activity.mChargingStationListadapter;
                // An existing adapter is refreshed in place and a collapsed bottom sheet is
                // expanded; without an adapter, initViews builds the views from this list.
                if (chargingStationListAdapter != null) {
                    chargingStationListAdapter.postRefresh(list);
                    // collapsed (4) -> expanded (3)
                    if (activity.mBottomSheetBehavior1.getState() == 4) {
                        activity.mBottomSheetBehavior1.setState(3);
                    }
                } else {
                    activity.initViews(list);
                }
                // A non-empty result ends here. For an empty one, radius "3000" gives the
                // noCSAvailable string; otherwise radius "10" gives "There is no charging station
                // in your 10km radius."
                if (list.size() > 0) {
                    return;
                }
                if (str.equalsIgnoreCase("3000")) {
                    EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.noCSAvailable));
                    return;
                }
                EVSPSingleton.getInstance().showToast(activity, "There is no charging station in your " + str + "km radius.");
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }
        EVSPSingleton.getInstance().showToast(searchRunner.activity, "No response from the server");
    }

    @Override
    public final void onError(Exception exc) {
        exc.printStackTrace();
        this.searchRunner.activity.listLoader.setVisibility(8);
        EVSPSingleton.getInstance().showToast(this.searchRunner.activity, this.searchRunner.activity.getResources().getString(R.string.oops));
    }
}
