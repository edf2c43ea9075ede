// Stand-in for firebase-crashlytics (not served by Maven Central): only the members the app calls.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

/**
 * Registers the crash listener with Remote Config once that is available. No Remote Config runs
 * here, so the listener is not registered.
 */
public final class RemoteConfigDeferredProxy {
    private RemoteConfigDeferredProxy() {
    }

    public static void a(CrashlyticsRemoteConfigListener listener, Provider<Object> provider) {
        provider.get();
    }
}
