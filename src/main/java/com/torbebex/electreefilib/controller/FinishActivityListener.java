package com.torbebex.electreefilib.controller;

import android.view.View;

/*
 *  FinishActivityListener: Implementation of onClickListener that if performed on a button, finishes
 *  the activity the button was present on.
 */
public final class FinishActivityListener implements View.OnClickListener {

    /**
     * Activity that is finished when the view is clicked.
     */
    public final NearByStationPreferences activity;

    public FinishActivityListener(NearByStationPreferences activityInstance) {
        activity = activityInstance;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
