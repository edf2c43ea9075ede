/*
 * Starts a search for charging stations around the user and hands the filter to
 * ChargingStationRatingHandler in the background. The search radius depends on the mode. Rating
 * sort uses 3000 km, a signed-in user gets the configured default, and a guest gets 10 km. Before
 * the request is sent, the bottom sheet is opened and its progress bar shown.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.GetCurrentLocation;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * Runnable to get the nearby station
 */

public final class StationSearchContext implements Runnable {
    public final GalviVioMahindraActivity activity;

    public StationSearchContext(GalviVioMahindraActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        double RadiusKM;
        if (activity.sortByRatingActive) {
            RadiusKM = 3000.0d;
        } else if (UserDetails.isLoggedIn()) {
            RadiusKM = ConfigurationSetting.MapDefaultRadius;
        } else {
            RadiusKM = 10.0d;
        }

        // A collapsed sheet is expanded so the progress bar and results are visible.
        if (activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        activity.listProgressBar.setVisibility(View.VISIBLE);
        // The location helper is created once and reused on later searches.
        if (activity.currentLocation == null) {
            activity.currentLocation = new GetCurrentLocation(activity);
        }
        CommonFilterModel model = new CommonFilterModel();
        // Guests are sent with creator 0 and role 0.
        if (UserDetails.isLoggedIn()) {
            model.setCreatedBy(Long.parseLong(String.valueOf(UserDetails.EmployeeId)));
            model.setMasterRoleID(UserDetails.MasterRoleId);
        } else {
            model.setCreatedBy(0L);
            model.setMasterRoleID(0);
        }
        model.setStatusID(1);
        model.setActionID(13);
        model.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));
        model.setCategoryId(4);
        // Coordinates are sent as strings taken from the location helper at this moment.
        model.setMyLatitude(String.valueOf(activity.currentLocation.getLatitude()));
        model.setMyLongitude(String.valueOf(activity.currentLocation.getLongitude()));
        model.setFilterKey("");
        // Concatenating a double gives text such as "3000.0" or "10.0".
        model.setRadius("" + RadiusKM);
        model.setSDK(Constants.isSDK);

        // An empty progress message is passed. The handler gets the numeric radius as well as the
        // model.
        BackgroundWorker.run(activity, "", new ChargingStationRatingHandler(this, model, RadiusKM));
    }
}
