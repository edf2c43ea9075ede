// Stand-in for firebase-crashlytics (not served by Maven Central): only the members the app calls.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

/** Sends crash reports; b tells whether sending one went through. */
public final class SessionReportingCoordinator {
    public static boolean b(SessionReportingCoordinator coordinator, Task<Object> sendTask) {
        return sendTask.isSuccessful();
    }
}
