/*
 * Click listener that leaves the NearByStationPreferences screen unchanged. It only shows a fixed
 * toast saying the feature is currently not available, whichever view was clicked.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.torbebex.electreefilib.application.EVSPSingleton;

/*
 * UnavailableFeatureListener: Class for defining the click listener for unavailable features
 */
public final class UnavailableFeatureListener implements View.OnClickListener {
    public final NearByStationPreferences activity;

    public UnavailableFeatureListener(NearByStationPreferences activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EVSPSingleton.getInstance().showToast(activity, "This feature is currently not available.");
    }
}
