/*
 * Sends error lines to the Android log under the caller's tag, with an optional throwable; a null
 * message is logged as the text "null".
 */
package com.evtetro.sdk.services.log;

import android.util.Log;

/**
 * The map services' error log.
 */
public final class LoggerUtils {

    private LoggerUtils() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
