package com.weldazo.util;

import java.util.HashMap;

/**
 * Throttles location fixes per provider: a fix comes through only when at least the interval has
 * passed since the last one let through for the same key.
 */
public class CloseDialogClickListener {

    public static final long DEFAULT_INTERVAL_MS = 1000;

    public final HashMap<String, Long> lastTimes = new HashMap<>();
    public final long intervalMs;

    public CloseDialogClickListener() {
        this(DEFAULT_INTERVAL_MS);
    }

    public CloseDialogClickListener(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public synchronized boolean shouldSkip(String key, long time) {
        Long last = lastTimes.get(key);
        if (last != null && time - last < intervalMs) {
            return true;
        }
        lastTimes.put(key, time);
        return false;
    }
}
