// Stand-in for firebase-crashlytics (not served by Maven Central): only the members the app calls.
package com.google.firebase.crashlytics.internal;

/** Hears of Remote Config changes that matter to crash reports. */
public interface CrashlyticsRemoteConfigListener {
}
