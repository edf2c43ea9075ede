// Stand-in for the map engine's HttpLogger (outside code, not served): the tile requests' log, on
// android.util.Log when enabled.
package com.evtetro.sdk.maps.http;

import android.util.Log;

public final class HttpLogger {

    private static final String TAG = "Evtetro-HTTP";

    public static boolean logEnabled = true;
    public static boolean logRequestUrl = false;

    private HttpLogger() {
    }

    public static void log(int priority, String message) {
        if (logEnabled) {
            Log.println(priority, TAG, message);
        }
    }

    public static void logFailure(int type, String errorMessage, String requestUrl) {
        if (logEnabled) {
            String kind = type == 0 ? "Connection" : type == 1 ? "Temporary" : "Permanent";
            Log.println(type == 1 ? Log.DEBUG : Log.ERROR, TAG, String.format("Request failed due to a %s error: %s %s",
                    kind, errorMessage, logRequestUrl ? requestUrl : ""));
        }
    }
}
