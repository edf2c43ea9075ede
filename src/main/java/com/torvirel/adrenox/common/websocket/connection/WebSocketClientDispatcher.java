/*
 * Adapts the WebSocketClient library's callbacks to a WebSocketConnection. Each event is forwarded
 * to the connection's message or connection callback, and open, close and failure also update the
 * connection's connected flag. The close and failure handlers clear the flag only while this
 * dispatcher is still the connection's client. createWebSocketClient replaces the client, so a
 * replaced client's events can still arrive. Both callbacks are read from the connection when each
 * event fires, so a callback set later applies from the next event on.
 */
package com.torvirel.adrenox.common.websocket.connection;

import java.net.URI;

import tech.gusavila92.websocketclient.WebSocketClient;

public final class WebSocketClientDispatcher extends WebSocketClient {
    public final WebSocketConnection connection;

    public WebSocketClientDispatcher(WebSocketConnection webSocketConnection, URI uri) {
        super(uri);
        this.connection = webSocketConnection;
    }

    @Override // tech.gusavila92.websocketclient.WebSocketClient
    public final void onBinaryReceived(byte[] bArr) {
        this.connection.messageCallback.onBinaryReceived(bArr);
    }

    @Override // tech.gusavila92.websocketclient.WebSocketClient
    public final void onCloseReceived() {
        // Only the current client's close ends the connection; a replaced one's comes late.
        if (this.connection.client == this) {
            this.connection.connected = false;
        }
        this.connection.connectionCallback.onClosed();
    }

    @Override // tech.gusavila92.websocketclient.WebSocketClient
    public final void onException(Exception exc) {
        exc.getMessage();
        // A failed socket (the server gone without a close frame) ends the connection as its close
        // does.
        if (this.connection.client == this) {
            this.connection.connected = false;
        }
        // The message can be null for exceptions that carry none, and that null is passed on as it
        // is.
        this.connection.connectionCallback.onException(exc.getMessage());
    }

    @Override // tech.gusavila92.websocketclient.WebSocketClient
    public final void onOpen() {
        // The flag is set before notifying, so the callback's onOpen can send at once through
        // sendRequest.
        this.connection.connected = true;
        this.connection.connectionCallback.onOpen();
    }

    @Override // tech.gusavila92.websocketclient.WebSocketClient
    public final void onPingReceived(byte[] bArr) {
        this.connection.messageCallback.onPingReceived(bArr);
    }

    @Override // tech.gusavila92.websocketclient.WebSocketClient
    public final void onPongReceived(byte[] bArr) {
        this.connection.messageCallback.onPongReceived(bArr);
    }

    @Override // tech.gusavila92.websocketclient.WebSocketClient
    public final void onTextReceived(String str) {
        this.connection.messageCallback.onMessage(str);
    }
}
