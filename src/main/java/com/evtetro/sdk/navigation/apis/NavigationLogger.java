/*
 * Writes debug and error messages to the Android log under one tag.
 */
package com.evtetro.sdk.navigation.apis;

import android.util.Log;

/**
 * Log output of the navigation engine under one tag.
 */
public final class NavigationLogger {
    public static final String TAG = "EvtetroNavigation";

    private NavigationLogger() {
    }

    public static void d(Object message) {
        // A Throwable passed to d is logged with its stack trace, and String.valueOf prints a null
        // message as "null".
        if (message instanceof Throwable) {
            Log.d(TAG, String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
