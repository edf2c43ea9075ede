package com.torvirel.adrenox.common.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores taps coming within a second of the last handled one, so a double
 * tap does not open a screen twice.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {

    private static final long MINIMUM_INTERVAL_MILLIS = 1000L;
    private long lastClickTime;

    public abstract void onDebouncedClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MINIMUM_INTERVAL_MILLIS) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(v);
    }
}
