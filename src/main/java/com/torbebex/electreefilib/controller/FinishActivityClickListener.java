/*
 * Click handler that calls finish() on the NotificationPreferences activity given at construction,
 * closing that screen on tap.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final NotificationPreferences activity;

    public FinishActivityClickListener(NotificationPreferences activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
