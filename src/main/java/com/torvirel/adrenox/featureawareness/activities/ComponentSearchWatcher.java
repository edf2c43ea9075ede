package com.torvirel.adrenox.featureawareness.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvirel.adrenox.common.activities.ActivityTask;

/**
 * Filters the feature list on each keystroke; 300 ms later ActivityTask (kind 3) shows the no-data
 * text if a non-empty query left nothing.
 */
public final class ComponentSearchWatcher implements TextWatcher {

    public final ComponentListActivity activity;

    public ComponentSearchWatcher(ComponentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.componentListAdapter == null) {
            return;
        }
        activity.componentListAdapter.getFilter().filter(s.toString());
        // The check replaces the one of the previous keystroke, so it runs once typing pauses.
        activity.handler.removeCallbacks(activity.filterRunnable);
        activity.filterRunnable = new ActivityTask(3, this, s);
        activity.handler.postDelayed(activity.filterRunnable, 300L);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
