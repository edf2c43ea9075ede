/*
 * Builds the nearby-station request for GalviVioMahindraTwoActivity and starts it. run() chooses
 * the radius, expands a collapsed bottom sheet, shows the list loader, and creates a
 * GetCurrentLocation if the activity has none. It then fills a CommonFilterModel from the login
 * state and the chosen or current position. That model and the radius text go to
 * AveragePriceStationsTask through BackgroundWorker with an empty message.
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
 * Builds the nearby charging station request for
 * {@link GalviVioMahindraTwoActivity} and runs it in the background via
 * {@link BackgroundWorker}.
 */
public final class ChargingStationSearchTask implements Runnable {

    public final GalviVioMahindraTwoActivity activity;

    public ChargingStationSearchTask(GalviVioMahindraTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GalviVioMahindraTwoActivity a = activity;

        // ── Determine radius ─────────────────────────────────────────────────
        String radius;
        // Price sorting always uses "3000"; otherwise a logged-in user gets Constants.INITIAL_DTE
        // and a guest gets String.valueOf(10.0), which is "10.0".
        if (a.isPriceSort) {
            radius = "3000";
        } else if (UserDetails.isLoggedIn()) {
            radius = String.valueOf(Constants.INITIAL_DTE);
        } else {
            radius = String.valueOf(10.0);
        }

        // ── BottomSheet expand ───────────────────────────────────────────────
        if (a.bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            // Expanded before the request starts so the loader and later results are visible.
            a.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        // ── Show loader ──────────────────────────────────────────────────────
        a.listLoader.setVisibility(View.VISIBLE);

        // ── Init fallback location if null ────────────────────────────────────
        if (a.currentLocation == null) {
            // Created only once and kept on the activity, so later runs reuse it.
            a.currentLocation = new GetCurrentLocation(a);
        }

        // ── Build filter model ───────────────────────────────────────────────
        CommonFilterModel objForListCharger = new CommonFilterModel();
        if (UserDetails.isLoggedIn()) {
            // The employee id is turned into text and parsed as a long, so a non-numeric id throws
            // NumberFormatException; guests are sent 0 for both creator and role.
            objForListCharger.setCreatedBy(Long.parseLong(String.valueOf(UserDetails.EmployeeId)));
            objForListCharger.setMasterRoleID(UserDetails.MasterRoleId);
        } else {
            objForListCharger.setCreatedBy(0L);
            objForListCharger.setMasterRoleID(0);
        }
        objForListCharger.setStatusID(1);
        objForListCharger.setActionID(37);
        // Parsed the same way for guests and logged-in users alike.
        objForListCharger.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));
        objForListCharger.setCategoryId(4);

        // ── Apply selected position or default GPS ───────────────────────────
        if (a.selectedLatLng != null) {
            // A position picked on the map takes priority, and the same coordinates are written
            // both as the user's own position and as the search centre.
            objForListCharger.setMyLatitude(String.valueOf(a.selectedLatLng.latitude));
            objForListCharger.setMyLongitude(String.valueOf(a.selectedLatLng.longitude));
            objForListCharger.setLatitude(String.valueOf(a.selectedLatLng.latitude));
            objForListCharger.setLongitude(String.valueOf(a.selectedLatLng.longitude));
        } else {
            // Without a picked position, both pairs come from the device location object created
            // above if it was missing.
            objForListCharger.setMyLatitude(String.valueOf(a.currentLocation.getLatitude()));
            objForListCharger.setMyLongitude(String.valueOf(a.currentLocation.getLongitude()));
            objForListCharger.setLatitude(String.valueOf(a.currentLocation.getLatitude()));
            objForListCharger.setLongitude(String.valueOf(a.currentLocation.getLongitude()));
        }

        objForListCharger.setFilterKey("");
        objForListCharger.setRadius("" + radius);
        objForListCharger.setSDK(Constants.isSDK);

        // ── Run async ─────────────────────────────────────────────────────────
        BackgroundWorker.run(activity, "",
                new AveragePriceStationsTask(this, objForListCharger, radius));
    }
}
