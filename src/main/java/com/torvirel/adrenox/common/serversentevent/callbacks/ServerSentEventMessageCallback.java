/*
 * Receives the comment lines, and the id, type and data of each message, from an SSE stream.
 */
package com.torvirel.adrenox.common.serversentevent.callbacks;

import com.here.oksse.ServerSentEvent;

public interface ServerSentEventMessageCallback {

    void onComment(ServerSentEvent sse, String comment);

    void onMessage(ServerSentEvent sse, String id, String type, String message);

}
