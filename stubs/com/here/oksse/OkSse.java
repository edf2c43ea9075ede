// Stand-in for com.here.oksse.OkSse (server-sent events over OkHttp; not served by a registry).
package com.here.oksse;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkSse {
    private final OkHttpClient client;

    public OkSse(OkHttpClient client) {
        this.client = client;
    }

    public ServerSentEvent newServerSentEvent(Request request, ServerSentEvent.Listener listener) {
        return new RealServerSentEvent(request, listener, client);
    }
}
