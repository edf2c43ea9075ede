/*
 * Receives the outcome of the location settings check. On success it starts loading the map. On a
 * resolvable failure it asks the user to change the settings and reports back to the activity
 * under request code 101.
 */
package com.torvirel.adrenox.findmycar.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Handles the result of the location settings check of FindMyCarActivity.
 */
public final class LocationSettingsCallback implements OnSuccessListener, OnFailureListener {
    public final FindMyCarActivity activity;

    public LocationSettingsCallback(final FindMyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object data) {
        LocationSettingsResponse mLocationSettingsResponse = (LocationSettingsResponse) data;
        // The activity is passed as the map-ready callback, so map setup continues in the activity
        // once the map is ready.
        activity.mapView.getMapAsync(activity);
    }


    @Override
    public final void onFailure(final Exception e) {
        // Only a resolvable failure can show a settings dialog; any other failure returns without
        // loading the map.
        if (!(e instanceof ResolvableApiException)) {
            return;
        }

        try {
            // Show the dialog by calling startResolutionForResult().
            ResolvableApiException rae = (ResolvableApiException) e;
            // The dialog's result comes back to the activity's onActivityResult with request code
            // 101.
            rae.startResolutionForResult(activity, 101);
        } catch (IntentSender.SendIntentException sie) {
        }
    }
}
