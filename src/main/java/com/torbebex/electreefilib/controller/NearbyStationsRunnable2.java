/*
 * Builds the filter for a nearby-station search and hands it to ChargingStationListFetchTask
 * through BackgroundWorker. run first picks a search radius, expands the bottom sheet and shows
 * the list progress bar, and makes sure a location object exists. It then fills a
 * CommonFilterModel from the user's login state and the activity's current location.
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
 * Fetches nearby charging stations for GalviVioMahindraActivity via BackgroundWorker.
 */
public final class NearbyStationsRunnable2 implements Runnable {

    public final GalviVioMahindraActivity activity;

    public NearbyStationsRunnable2(GalviVioMahindraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Price sorting forces a radius of 3000; otherwise a logged-in user gets
        // ConfigurationSetting.MapDefaultRadius and a guest gets 10. The value is a double, so it
        // reaches the filter as text such as "10.0".
        double distValue = activity.sortByPriceActive ? 3000 : UserDetails.isLoggedIn() ? ConfigurationSetting.MapDefaultRadius : 10;
        if (activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        activity.listProgressBar.setVisibility(View.VISIBLE);

        // The location object is created only once and reused after that; its latitude and
        // longitude are read a few lines below.
        if (activity.currentLocation == null) {
            activity.currentLocation = new GetCurrentLocation(activity);
        }

        CommonFilterModel commonFilterModel = new CommonFilterModel();
        if (UserDetails.isLoggedIn()) {
            // EmployeeId is turned into text and parsed as a long, so a non-numeric value throws
            // NumberFormatException; guests send 0 for both creator and role.
            commonFilterModel.setCreatedBy(Long.parseLong(String.valueOf(UserDetails.EmployeeId)));
            commonFilterModel.setMasterRoleID(UserDetails.MasterRoleId);
        } else {
            commonFilterModel.setCreatedBy(0L);
            commonFilterModel.setMasterRoleID(0);
        }
        commonFilterModel.setStatusID(1);
        commonFilterModel.setActionID(37);
        commonFilterModel.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));
        commonFilterModel.setCategoryId(4);
        commonFilterModel.setMyLatitude(activity.currentLocation.getLatitude() + "");
        commonFilterModel.setMyLongitude(activity.currentLocation.getLongitude() + "");
        commonFilterModel.setFilterKey("");
        commonFilterModel.setRadius("" + distValue);
        commonFilterModel.setSDK(Constants.isSDK);

        BackgroundWorker.run(activity, "", new ChargingStationListFetchTask(this, commonFilterModel, distValue));
    }
}
