/*
 * Starts a charging-station search for the map screen. It picks a radius, expands the bottom sheet
 * and shows the list loader, then fills a filter with the user, organization and current location.
 * Both filter and radius go to ChargingStationSearchHandler, run through BackgroundWorker; that
 * handler later hides the loader and shows the results.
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

public final class MapSearchRunnable implements Runnable {
    public final GalviVioMahindraTwoActivity activity;

    public MapSearchRunnable(GalviVioMahindraTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        double radius;
        // Status sort uses 3000, which the handler treats as a special case for its empty-result
        // message; logged-in users get the configured default and guests get 10.
        if (activity.isStatusSort) {
            radius = 3000.0;
        } else if (UserDetails.isLoggedIn())
            radius = ConfigurationSetting.MapDefaultRadius;
        else
            radius = 10;
        if (activity.bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        activity.listLoader.setVisibility(View.VISIBLE);

        // The location helper is created on the first run and reused; its latitude and longitude
        // go into the filter as strings.
        if (activity.currentLocation == null) {
            activity.currentLocation = new GetCurrentLocation(activity);
        }
        CommonFilterModel commonFilterModel = new CommonFilterModel();
        if (UserDetails.isLoggedIn()) {
            // EmployeeId is turned to text and parsed back as a long, so a value of 42 is sent as
            // 42L; guests are sent as creator 0 with role 0.
            commonFilterModel.setCreatedBy(Long.parseLong(String.valueOf(UserDetails.EmployeeId)));
            commonFilterModel.setMasterRoleID(UserDetails.MasterRoleId);
        } else {
            commonFilterModel.setCreatedBy(0L);
            commonFilterModel.setMasterRoleID(0);
        }
        commonFilterModel.setStatusID(1);
        commonFilterModel.setActionID(13);
        commonFilterModel.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));
        commonFilterModel.setCategoryId(4);
        commonFilterModel.setMyLatitude(String.valueOf(activity.currentLocation.getLatitude()));
        commonFilterModel.setMyLongitude(String.valueOf(activity.currentLocation.getLongitude()));
        commonFilterModel.setFilterKey("");
        // Radius is sent as text from a double, e.g. 10 becomes "10.0".
        commonFilterModel.setRadius(radius + "");
        commonFilterModel.setSDK(Constants.isSDK);

        // An empty message is passed here; progress is already shown by the list loader made
        // visible above.
        BackgroundWorker.run(activity, "", new ChargingStationSearchHandler(this, commonFilterModel, radius));
    }
}
