// Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (firebase-perf; not served
// by a registry): no tracing here, the call is passed through.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
