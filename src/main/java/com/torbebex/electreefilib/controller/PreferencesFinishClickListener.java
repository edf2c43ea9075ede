package com.torbebex.electreefilib.controller;

import android.view.View;

/**
 * Click handler that only closes the preferences screen.
 */
public final class PreferencesFinishClickListener implements View.OnClickListener {
    public final PreferencesActivity activity;

    public PreferencesFinishClickListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
