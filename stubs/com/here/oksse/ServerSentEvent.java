// Stand-in for com.here.oksse (OkSse, server-sent events over OkHttp; not served by a registry):
// the event source the app opens and the listener it implements.
package com.here.oksse;

import okhttp3.Request;
import okhttp3.Response;

public interface ServerSentEvent {

    /** Opens the stream; events then go to the listener until close(). */
    void request();

    /** Stops reading and reports onClosed. */
    void close();

    interface Listener {
        void onOpen(ServerSentEvent sse, Response response);

        void onMessage(ServerSentEvent sse, String id, String event, String message);

        void onComment(ServerSentEvent sse, String comment);

        /** True to use the reconnect time the server sent. */
        boolean onRetryTime(ServerSentEvent sse, long milliseconds);

        /** True to reconnect after the failure, false to close. */
        boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response);

        void onClosed(ServerSentEvent sse);

        /** The request to reconnect with, or null to reuse the previous one. */
        Request onPreRetry(ServerSentEvent sse, Request originalRequest);
    }
}
