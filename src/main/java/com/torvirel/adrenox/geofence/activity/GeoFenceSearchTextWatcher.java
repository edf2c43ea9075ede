package com.torvirel.adrenox.geofence.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvirel.adrenox.common.activities.ActivityTask;

/**
 * Searches places for the geofence as the user types, 300 ms after the last key (ActivityTask
 * kind 4 runs the search).
 */
public final class GeoFenceSearchTextWatcher implements TextWatcher {
    public final SaveAndEditGeoFenceActivity activity;

    public GeoFenceSearchTextWatcher(SaveAndEditGeoFenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.handler.removeCallbacksAndMessages(null);
        activity.handler.postDelayed(new ActivityTask(4, this, s), 300);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
