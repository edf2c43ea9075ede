// Stand-in for firebase-sessions (not served by Maven Central): only the members the app calls.
package com.google.firebase.sessions;

import java.nio.charset.StandardCharsets;

/** Logs session events; a gives the bytes an event is sent as. */
public final class EventGDTLogger {
    public static byte[] a(EventGDTLogger logger, SessionEvent event) {
        return String.valueOf(event).getBytes(StandardCharsets.UTF_8);
    }
}
