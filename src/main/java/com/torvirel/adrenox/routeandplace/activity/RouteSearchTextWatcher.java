/*
 * Each text change posts an ActivityTask with code 10, this watcher and the new text to the
 * activity's handler, to run 300 ms later; the before and after callbacks do nothing.
 */
package com.torvirel.adrenox.routeandplace.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvirel.adrenox.common.activities.ActivityTask;

public final class RouteSearchTextWatcher implements TextWatcher {
    public final RouteAndPlaceNavigationActivity activity;

    public RouteSearchTextWatcher(RouteAndPlaceNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s1) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With no handler on the activity the change is ignored rather than queued.
        if (activity.handler != null) {
            activity.handler.postDelayed(new ActivityTask(10, this, s), 300);
        }
    }
}
