/*
 * Schedules a search each time the route search text changes. Every change posts a new
 * ActivityTask with code 13, this watcher and the current text to the activity's handler, to run
 * 300 ms later. Earlier posted tasks are not removed here, so fast typing queues one task per
 * change.
 */
package com.torvirel.adrenox.routedeviation.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvirel.adrenox.common.activities.ActivityTask;

public final class RouteSearchTextWatcher implements TextWatcher {

    public final RouteDeviationNavigationActivity navigationActivity;

    public RouteSearchTextWatcher(RouteDeviationNavigationActivity navigationActivity) {
        this.navigationActivity = navigationActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not needed currently!
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs the search 300 ms after the text changed.
        navigationActivity.handler.postDelayed(new ActivityTask(13,this,s),300);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Not needed currently!
    }
}
