/*
 * Starts the nearby-station search for the map screen. run chooses a radius string, expands the
 * collapsed bottom sheet and shows the list progress bar. It then fills a CommonFilterModel with
 * fixed action, status and category ids, the organization, the current location and the user's
 * creator and role ids. The model and radius go to NearbyStationsTaskHandler through
 * BackgroundWorker.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class NearbyStationsRunnable implements Runnable {

    public final GalviVioMahindraActivity activity;

    public NearbyStationsRunnable(GalviVioMahindraActivity galviVioMahindraActivity) {
        activity = galviVioMahindraActivity;
    }

    @Override
    public void run() {
        String radius;
        // Sorting by availability always uses "3000"; otherwise logged-in users get the configured
        // map radius and guests get "10.0".
        if (activity.sortByAvailabilityActive) {
            radius = "3000";
        } else {
            if (UserDetails.isLoggedIn()) {
                radius = String.valueOf(ConfigurationSetting.MapDefaultRadius);
            } else {
                radius = String.valueOf(10.0);
            }
        }

        // Copied into a final local so the same value goes to both the model and the handler.
        final String radiusValue = radius;

        // Expands only from the collapsed state; any other sheet state is left as it is.
        if (activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        activity.listProgressBar.setVisibility(View.VISIBLE);

        final CommonFilterModel commonFilterModel = new CommonFilterModel();
        commonFilterModel.setStatusID(1);
        commonFilterModel.setActionID(13);
        // Converts the organization id to long through its text form, so the text must parse as a
        // whole number.
        commonFilterModel.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));
        commonFilterModel.setCategoryId(4);
        // Needs activity.currentLocation to be set before run, otherwise this line throws.
        commonFilterModel.setMyLatitude(String.valueOf(activity.currentLocation.getLatitude()));
        commonFilterModel.setMyLongitude(String.valueOf(activity.currentLocation.getLongitude()));

        if (UserDetails.isLoggedIn()) {
            commonFilterModel.setCreatedBy(Long.parseLong(String.valueOf(UserDetails.EmployeeId)));
            commonFilterModel.setMasterRoleID(UserDetails.MasterRoleId);
        } else {
            // Guests are sent with creator id 0 and role 0.
            commonFilterModel.setCreatedBy((long) 0);
            commonFilterModel.setMasterRoleID(0);
        }

        commonFilterModel.setFilterKey("");
        commonFilterModel.setRadius(radiusValue);
        commonFilterModel.setSDK(Constants.isSDK);

        BackgroundWorker.run(activity, "", new NearbyStationsTaskHandler(this, commonFilterModel, radiusValue));
    }
}
