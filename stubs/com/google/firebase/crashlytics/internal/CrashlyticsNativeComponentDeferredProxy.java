// Stand-in for firebase-crashlytics (not served by Maven Central): only the members the app calls.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

/** Holds the native crash component once its provider is available. */
public final class CrashlyticsNativeComponentDeferredProxy {
    private volatile Object component;

    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, Provider<Object> provider) {
        proxy.component = provider.get();
    }
}
