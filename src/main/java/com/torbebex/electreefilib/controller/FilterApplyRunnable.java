/*
 * Gathers the choices on the filter screen into a new CommonFilterModel request and starts a
 * background map-filter query with it. It also updates the screen's own activity.filterModel
 * (radius, rating, favourite, location) and the global ConfigurationSetting.MapDefaultRadius, so
 * the chosen values outlast this request. The request's coordinates come from the activity's
 * latitude and longitude when both are set; with no location text, the GPS tracker is the
 * fallback. The finished request goes to BackgroundWorker.run along with a MapFilterTaskHandler2
 * built around this runnable.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class FilterApplyRunnable implements Runnable {
    public final FilterActivity activity;


    public FilterApplyRunnable(FilterActivity act) {
        this.activity = act;
    }

    @Override
    public void run() {
        CommonFilterModel filterModel = new CommonFilterModel();
        FilterActivity activity = this.activity;

        // The action, status and category IDs and the empty filter key are fixed and sent with
        // every filter request.
        filterModel.setActionID(6);
        filterModel.setStatusID(1);
        filterModel.setOrganizationId(Long.parseLong(SessionManager.getInstance(activity).getOrganizationId ()));
        filterModel.setFilterKey("");
        filterModel.setCategoryId(4);
        filterModel.setConnectors(activity.connector_type);
        filterModel.setCreatedBy(UserDetails.EmployeeId);
        filterModel.setMasterRoleID(UserDetails.MasterRoleId);

        // The spinner's selected item ID is used as an index into the static radiuss array, so
        // item ID 2 reads radiuss[2]. The IDs must stay within the array's bounds, or the lookup
        // throws.
        activity.filterModel.setCircleRadius(FilterActivity.radiuss[(int) activity.RadiusTV.getSelectedItemId()]);
        ConfigurationSetting.MapDefaultRadius = FilterActivity.radiuss[(int) activity.RadiusTV.getSelectedItemId()];

        // Only the first checked rating option counts. The "any" option sends a star count of 1
        // but stores rating 0 on the screen model. If nothing is checked, neither value is set.
        if (activity.one.isChecked ()) {
            filterModel.setStarCount(1);
            activity.filterModel.setRating(1);
        } else if (activity.two.isChecked ()) {
            filterModel.setStarCount(2);
            activity.filterModel.setRating(2);
        } else if (activity.three.isChecked ()) {
            filterModel.setStarCount(3);
            activity.filterModel.setRating(3);
        } else if (activity.four.isChecked ()) {
            filterModel.setStarCount(4);
            activity.filterModel.setRating(4);
        } else if (activity.five.isChecked ()) {
            filterModel.setStarCount(5);
            activity.filterModel.setRating(5);
        } else if (activity.any.isChecked ()) {
            filterModel.setStarCount(1);
            activity.filterModel.setRating(0);
        }

        // The screen model's favourite flag is only ever set to true here, never cleared, while
        // the request always gets 1 or 0.
        if (activity.favourite.isChecked ()) {
            activity.filterModel.setFavourite(true);
            filterModel.setFavouriteCount(1);
        } else {
            filterModel.setFavouriteCount(0);
        }

        // When location text is present, the request gets coordinates only if both activity
        // latitude and longitude are non-null; this branch has no GPS fallback.
        if (activity.location.getText().toString().length() > 0) {
            try {
                activity.filterModel.setByLocation(activity.location.getText().toString());
                if (!(activity.latitude == null || activity.longitude == null)) {
                    activity.filterModel.setLatitude(activity.latitude);
                    activity.filterModel.setLongitude(activity.longitude);

                    filterModel.setMyLatitude(activity.latitude);
                    filterModel.setMyLongitude(activity.longitude);
                    filterModel.setLatitude(activity.latitude);
                    filterModel.setLongitude(activity.longitude);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without location text, activity coordinates take priority over the GPS tracker. If
            // neither is available, a NoLocation toast appears, but the request is still sent
            // below without coordinates.
            if ((activity.latitude != null && activity.longitude != null)) {
                filterModel.setMyLatitude(activity.latitude);
                filterModel.setMyLongitude(activity.longitude);
                filterModel.setLatitude(activity.latitude);
                filterModel.setLongitude(activity.longitude);
            } else if (EVSPSingleton.getGpsTracker().getLocation() != null && EVSPSingleton.getGpsTracker().getLocation() != null) {
                filterModel.setMyLatitude(String.valueOf(EVSPSingleton.getGpsTracker().getLocation().getLatitude()));
                filterModel.setMyLongitude(String.valueOf(EVSPSingleton.getGpsTracker().getLocation().getLongitude()));
                filterModel.setLatitude(String.valueOf(EVSPSingleton.getGpsTracker().getLocation().getLatitude()));
                filterModel.setLongitude(String.valueOf(EVSPSingleton.getGpsTracker().getLocation().getLongitude()));
            } else {
                EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.NoLocation));
            }
        }

        // Falls back to GPS for the screen model; skipped if GPS has no location.
        if (activity.filterModel.getLatitude() == null && EVSPSingleton.getGpsTracker().getLocation() != null) {
            activity.filterModel.setLatitude(String.valueOf(EVSPSingleton.getGpsTracker().getLocation().getLatitude()));
            activity.filterModel.setLongitude(String.valueOf(EVSPSingleton.getGpsTracker().getLocation().getLongitude()));
        }

        // The radius entry chosen above is sent in its string form.
        filterModel.setRadius(String.valueOf(FilterActivity.radiuss[(int) activity.RadiusTV.getSelectedItemId()]));

        // Joins the selected vehicle IDs with commas, skipping "0" entries, then drops the
        // trailing comma. For example, ["0","3","5"] gives "3,5", and a list that is empty or all
        // "0" gives "".
        StringBuilder stringBuilderVehicleList = new StringBuilder();

        for (String vehicle : activity.vehicleList) {
            if (!vehicle.equalsIgnoreCase ("0")) {
                stringBuilderVehicleList.append(vehicle);
                stringBuilderVehicleList.append(",");
            }
        }
        activity.vehiclesFilter = stringBuilderVehicleList.toString();
        if (!activity.vehiclesFilter.isEmpty()) {
            activity.vehiclesFilter = activity.vehiclesFilter.substring (0, activity.vehiclesFilter.length() - 1);
        }

        // The same comma join for charging station types: ["1","0","2"] gives "1,2", which is
        // stored on activity.chargingStationFilter.
        StringBuilder stringBuilderstation = new StringBuilder();
        for (String stationType : activity.chargingStationType) {
            if (!stationType.equalsIgnoreCase ("0")) {
                stringBuilderstation.append(stationType);
                stringBuilderstation.append(",");
            }
        }
        activity.chargingStationFilter = stringBuilderstation.toString();
        if (!activity.chargingStationFilter.isEmpty()) {
            activity.chargingStationFilter = activity.chargingStationFilter.substring (0, activity.chargingStationFilter.length() - 1);
        }

        filterModel.setVehicleTypesList(activity.vehiclesFilter);
        // The registered-as types are always "1,2,3", whatever is chosen on the screen.
        filterModel.setRegisteredAsList("1,2,3");
        filterModel.setSDK(Constants.isSDK);

        // removeThirdParty is set only when the user may not see all stations; otherwise the model
        // keeps its default.
        if (!UserDetails.ShowAllChargingStations) {
            filterModel.setRemoveThirdParty(true);
        }
        BackgroundWorker.run(activity, R.string.please_wait,new MapFilterTaskHandler2(this,filterModel));
    }
}
