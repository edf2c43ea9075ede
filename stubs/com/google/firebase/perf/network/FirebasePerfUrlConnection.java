// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (firebase-perf; not
// served by a registry): no tracing here, the connection is passed through.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
