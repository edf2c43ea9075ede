/*
 * Prepares and starts a search for stations around a point. It opens the bottom sheet, shows the
 * list loader and picks a radius from the sort mode and the login state. It then fills a
 * CommonFilterModel with the user, organisation, position and radius. The model and the radius go
 * to BackgroundWorker inside a StationSearchRequestRunnable that also holds this runnable.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.GetCurrentLocation;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * Searches the stations around the map's point sorted by availability; StationSearchRequestRunnable
 * fills the list with the result.
 */
public final class StationSearchRunnable implements Runnable {

    public final GalviVioMahindraTwoActivity activity;

    public StationSearchRunnable(GalviVioMahindraTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GalviVioMahindraTwoActivity a = activity;
        // The availability sort looks wide, as the price sort does; otherwise the range of the car.
        String radius;
        // Example: a logged-out user without the availability sort gets String.valueOf(10.0),
        // which is "10.0".
        if (a.isAvailabilitySort) {
            radius = "3000";
        } else if (UserDetails.isLoggedIn()) {
            radius = String.valueOf(Constants.INITIAL_DTE);
        } else {
            radius = String.valueOf(10.0);
        }
        // Only a collapsed sheet is expanded; any other state is left as it is.
        if (a.bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            a.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        a.listLoader.setVisibility(View.VISIBLE);
        // Created on first use; the else branch below reads its latitude and longitude when no map
        // point is selected.
        if (a.currentLocation == null) {
            a.currentLocation = new GetCurrentLocation(a);
        }

        CommonFilterModel model = new CommonFilterModel();
        if (UserDetails.isLoggedIn()) {
            // The id goes through String.valueOf and then parseLong, so it must be numeric text or
            // a NumberFormatException is thrown.
            model.setCreatedBy(Long.parseLong(String.valueOf(UserDetails.EmployeeId)));
            model.setMasterRoleID(UserDetails.MasterRoleId);
        } else {
            // A logged-out search is sent with creator 0 and role 0.
            model.setCreatedBy(0L);
            model.setMasterRoleID(0);
        }
        model.setStatusID(1);
        model.setActionID(37);
        // Parsed the same way as the employee id, so a non-numeric organisation id also throws.
        model.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));
        model.setCategoryId(4);
        // The car's position when the map has one, else the phone's.
        if (a.selectedLatLng != null) {
            model.setMyLatitude(String.valueOf(a.selectedLatLng.latitude));
            model.setMyLongitude(String.valueOf(a.selectedLatLng.longitude));
            model.setLatitude(String.valueOf(a.selectedLatLng.latitude));
            model.setLongitude(String.valueOf(a.selectedLatLng.longitude));
        } else {
            model.setMyLatitude(String.valueOf(a.currentLocation.getLatitude()));
            model.setMyLongitude(String.valueOf(a.currentLocation.getLongitude()));
            model.setLatitude(String.valueOf(a.currentLocation.getLatitude()));
            model.setLongitude(String.valueOf(a.currentLocation.getLongitude()));
        }
        model.setFilterKey("");
        model.setRadius(radius);
        model.setSDK(Constants.isSDK);

        // The radius goes along separately as well as inside the model.
        BackgroundWorker.run(a, "", new StationSearchRequestRunnable(this, model, radius));
    }
}
