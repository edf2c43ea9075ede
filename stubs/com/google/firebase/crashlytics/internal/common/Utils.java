// Stand-in for firebase-crashlytics (not served by Maven Central): only the members the app calls.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

/** Task helpers; b lets a waiting thread go on once the task is done. */
public final class Utils {
    private Utils() {
    }

    public static Object b(CountDownLatch latch, Task<?> task) {
        latch.countDown();
        return null;
    }
}
