// Stand-in for firebase-config (Remote Config; not served by Maven Central): only the members the app calls.
package com.google.firebase.remoteconfig.internal;

/** A set of fetched config values. */
public final class ConfigContainer {
}
