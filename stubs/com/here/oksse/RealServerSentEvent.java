// Stand-in for com.here.oksse's event source (server-sent events over OkHttp; not served by a
// registry). The app's MultiTypeCallback reads its fields under these short names: a listener,
// d call, e reader, g read timeout in ms.
package com.here.oksse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Source;

public class RealServerSentEvent implements ServerSentEvent {
    public final ServerSentEvent.Listener a;
    public Call d;
    public ServerSentEventReader e;
    public long g;
    /** Wait before reconnecting; the server may change it with a retry field. */
    public long h = 3000;
    private Request request;
    private final OkHttpClient client;

    public RealServerSentEvent(Request request, ServerSentEvent.Listener listener, OkHttpClient client) {
        this.request = request;
        this.a = listener;
        this.client = client;
        this.g = client.readTimeoutMillis();
    }

    @Override
    public void request() {
        Request eventRequest = request.newBuilder()
                .header("Accept", "text/event-stream")
                .header("Cache-Control", "no-cache")
                .build();
        d = client.newCall(eventRequest);
        d.enqueue(new StreamCallback(this));
    }

    @Override
    public void close() {
        Call call = d;
        d = null;
        if (call != null) {
            call.cancel();
        }
        a.onClosed(this);
    }

    /** A failed or ended stream: reconnect if the listener asks for it, otherwise close. */
    public static void a(RealServerSentEvent event, Throwable throwable, Response response) {
        Call call = event.d;
        if (call == null || call.isCanceled()) {
            return;
        }
        if (!event.a.onRetryError(event, throwable, response)) {
            event.close();
            return;
        }
        try {
            Thread.sleep(event.h);
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            event.close();
            return;
        }
        if (event.d == null) {
            return;
        }
        Request retry = event.a.onPreRetry(event, event.request);
        if (retry != null) {
            event.request = retry;
        }
        event.request();
    }

    /** Opens the reader on a successful response and reads lines until the call goes away. */
    static final class StreamCallback implements Callback {
        private final RealServerSentEvent event;

        StreamCallback(RealServerSentEvent event) {
            this.event = event;
        }

        @Override
        public void onFailure(Call call, IOException exception) {
            a(event, exception, null);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                a(event, new IOException(response.message()), response);
                return;
            }
            event.e = new ServerSentEventReader(event, response.body().source());
            Source source = event.e.b;
            source.timeout().timeout(event.g, TimeUnit.MILLISECONDS);
            event.a.onOpen(event, response);
            while (event.d != null && !event.d.isCanceled()) {
                try {
                    event.e.b(event.e.b.readUtf8LineStrict());
                } catch (IOException exception) {
                    a(event, exception, null);
                    return;
                }
            }
        }
    }
}
