// Stand-in for the Norlalio image scanner library (not served by a registry); written from the calls
// of NorlalioLensView. Writes to the Android log; debug lines only where the tag's debug level is on.
package com.norlalio.image.scanner.logger;

import android.util.Log;

public class NorlalioLoggerWrapper {
    private static final String TAG = "NorlalioLens";

    public void debug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
