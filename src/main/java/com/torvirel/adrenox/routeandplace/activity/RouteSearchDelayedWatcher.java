/*
 * Watches a route search field; each text change posts an ActivityTask with code 11, this watcher
 * and the current text to the activity's handler, to run 300 ms later.
 */
package com.torvirel.adrenox.routeandplace.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvirel.adrenox.common.activities.ActivityTask;

public final class RouteSearchDelayedWatcher implements TextWatcher {
    public final RouteAndPlaceNavigationActivity activity;

    public RouteSearchDelayedWatcher(RouteAndPlaceNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Without a handler the change is dropped; each change posts its own task, so three typed
        // characters queue three tasks.
        if (activity.handler != null) {
            activity.handler.postDelayed(new ActivityTask(11, this, charSequence), 300);
        }

    }
}
