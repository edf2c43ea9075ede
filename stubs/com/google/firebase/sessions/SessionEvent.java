// Stand-in for firebase-sessions (not served by Maven Central): only the members the app calls.
package com.google.firebase.sessions;

/** One app session event. */
public final class SessionEvent {
}
