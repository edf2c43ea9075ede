/*
 * Declares the connection lifecycle hooks that the SSE wrapper forwards to: stream open, stream
 * close, and retry decisions on a new reconnect time or on an error.
 */
package com.torvirel.adrenox.common.serversentevent.callbacks;

import com.here.oksse.ServerSentEvent;

import okhttp3.Response;

public interface ServerSentEventConnectionCallback {
    void onOpen(ServerSentEvent serverSentEvent, Response response);

    void onClosed(ServerSentEvent serverSentEvent);

    boolean onRetryTime(ServerSentEvent serverSentEvent, long reconnectTime);
    boolean onRetryError(ServerSentEvent serverSentEvent, Throwable exception, Response response);
}
