package com.weldazo.util;

import android.util.Log;

/**
 * The map SDK's warning log.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void LOGW(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
