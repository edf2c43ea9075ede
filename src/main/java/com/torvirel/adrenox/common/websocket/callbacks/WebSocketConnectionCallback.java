/*
 * Lifecycle events of the socket connection: open, close, and failures passed as their message
 * text.
 */
package com.torvirel.adrenox.common.websocket.callbacks;

public interface WebSocketConnectionCallback {
    void onClosed();

    void onException(String str);

    void onOpen();
}
