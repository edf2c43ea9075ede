// Stand-in for com.here.oksse's event source (server-sent events over OkHttp; not served by a
// registry). The app's MultiTypeCallback reads its listener, call, reader and read timeout in ms.
package com.here.oksse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Source;

/**
 * Opens a server-sent event stream. request() enqueues an OkHttp call with event-stream headers,
 * and StreamCallback hands each line to the reader until close() nulls or cancels the call. A
 * failed response, a failed call or a read error goes to retryOrClose, which asks the listener,
 * waits retryDelayMillis on the callback thread, then requests again with the listener's
 * replacement request or the previous one.
 */
public class RealServerSentEvent implements ServerSentEvent {
    public final ServerSentEvent.Listener listener;
    public Call call;
    public ServerSentEventReader reader;
    public long readTimeoutMillis;
    /** Wait before reconnecting; the server may change it with a retry field. */
    public long retryDelayMillis = 3000;
    private Request request;
    private final OkHttpClient client;

    public RealServerSentEvent(Request request, ServerSentEvent.Listener listener, OkHttpClient client) {
        this.request = request;
        this.listener = listener;
        this.client = client;
        this.readTimeoutMillis = client.readTimeoutMillis();
    }

    @Override
    public void request() {
        Request eventRequest = request.newBuilder()
                .header("Accept", "text/event-stream")
                .header("Cache-Control", "no-cache")
                .build();
        call = client.newCall(eventRequest);
        call.enqueue(new StreamCallback(this));
    }

    @Override
    public void close() {
        Call call = this.call;
        this.call = null;
        if (call != null) {
            call.cancel();
        }
        listener.onClosed(this);
    }

    /** A failed or ended stream: reconnect if the listener asks for it, otherwise close. */
    public static void retryOrClose(RealServerSentEvent event, Throwable throwable, Response response) {
        Call call = event.call;
        if (call == null || call.isCanceled()) {
            return;
        }
        if (!event.listener.onRetryError(event, throwable, response)) {
            event.close();
            return;
        }
        try {
            Thread.sleep(event.retryDelayMillis);
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            event.close();
            return;
        }
        if (event.call == null) {
            return;
        }
        Request retry = event.listener.onPreRetry(event, event.request);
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
            retryOrClose(event, exception, null);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                retryOrClose(event, new IOException(response.message()), response);
                return;
            }
            event.reader = new ServerSentEventReader(event, response.body().source());
            Source source = event.reader.source;
            source.timeout().timeout(event.readTimeoutMillis, TimeUnit.MILLISECONDS);
            event.listener.onOpen(event, response);
            while (event.call != null && !event.call.isCanceled()) {
                try {
                    event.reader.readLine(event.reader.source.readUtf8LineStrict());
                } catch (IOException exception) {
                    retryOrClose(event, exception, null);
                    return;
                }
            }
        }
    }
}
