/*
 * Passes each edit of the destination field to the navigation activity's shared handler as a
 * delayed ActivityTask. The activity owns the handler and the search, and the before and after
 * hooks do nothing.
 */
package com.torvirel.adrenox.routedeviation.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvirel.adrenox.common.activities.ActivityTask;

/**
 * Debounces the destination search field: ActivityTask 13 runs the search 300 ms after each change.
 */
public final class DestinationSearchTextWatcher implements TextWatcher {
    public final RouteDeviationNavigationActivity navigationActivity;

    public DestinationSearchTextWatcher(RouteDeviationNavigationActivity navigationActivity) {
        this.navigationActivity = navigationActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Earlier posts are not removed here, so each keystroke queues its own task, 300 ms later,
        // carrying the s it was given.
        navigationActivity.handler.postDelayed(new ActivityTask(13, this, s), 300);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
