/*
 * Holds a shared socket connection. getInstance creates it lazily, createWebSocketClient opens a
 * client to a URI, and sendRequest, sendPing and sendPong write only while connected is true. The
 * WebSocketClientDispatcher set as client calls this object's two callbacks and changes connected
 * on open, close and failure. Callers set both callbacks, create the client, then send once onOpen
 * arrives; anything sent before that is dropped without error.
 */
package com.torvirel.adrenox.common.websocket.connection;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.MahindraSSLClient;
import com.torvirel.adrenox.common.websocket.callbacks.WebSocketConnectionCallback;
import com.torvirel.adrenox.common.websocket.callbacks.WebSocketMessageCallback;

import java.net.URI;

import tech.gusavila92.websocketclient.WebSocketClient;

public class WebSocketConnection {
    public static WebSocketConnection instance;
    /**
     * The base socket URL from resources plus a service path. These are computed when the class is
     * first loaded, so the application context must exist by then.
     */
    public static String WEBSOCKET_REGISTER_URL = MahindraApplication.getAppContext().getResources().getString(R.string.base_url_ws) + "/remote-services/remoteservice/";
    public static String WEBSOCKET_RVD_URL = MahindraApplication.getAppContext().getResources().getString(R.string.base_url_ws) + "rvdservices/vehiclehealthcheck/acknowledgement/";
    public static String WEBSOCKET_RVD_URL_2 = MahindraApplication.getAppContext().getResources().getString(R.string.base_url_ws) + "rvdservices/vehiclehealthcheck/executionresult/";
    /**
     * Connect timeout in milliseconds (10 s); the read timeout is fixed at 30000 ms in
     * createWebSocketClient.
     */
    public static int SOCKET_TIMEOUT = 10000;
    public WebSocketClientDispatcher client;
    public WebSocketConnectionCallback connectionCallback;
    /**
     * Set true by onOpen and false by closeConnection, the server's close or a failed socket, so
     * sends after a close are skipped.
     */
    public boolean connected;
    public WebSocketMessageCallback messageCallback;

    public static WebSocketConnection getInstance() {
        if (instance == null) {
            WebSocketConnection webSocketConnection = new WebSocketConnection();
            webSocketConnection.connected = false;
            instance = webSocketConnection;
        }
        return instance;
    }

    public void closeConnection() {
        WebSocketClient webSocketClient = this.client;
        // Does nothing when there is no client or it is already marked closed, so a second call
        // closes nothing.
        if (webSocketClient == null || !this.connected) {
            return;
        }
        // The flag is cleared before close(), so sends made during the close are skipped.
        this.connected = false;
        webSocketClient.close();
    }

    /**
     * Each call closes and replaces the current client; both callbacks should be set
     * first, as the dispatcher calls them without null checks.
     */
    public void createWebSocketClient(URI uri) {
        if (this.client != null) {
            this.client.close();
        }
        WebSocketClientDispatcher webSocketClientDispatcher = new WebSocketClientDispatcher(this, uri);
        this.client = webSocketClientDispatcher;
        // The header carries the JWT as it is at creation time; a token that changes later reaches
        // the server only through a new client.
        webSocketClientDispatcher.addHeader("Authorization", MahindraApplication.getInstance().getJwtToken());
        this.client.setConnectTimeout(SOCKET_TIMEOUT);
        this.client.setReadTimeout(30000);
        // The custom SSL socket factory is applied only when the helper returns one.
        if (MahindraSSLClient.getSSLSocketFactory() != null) {
            this.client.setSSLSocketFactory(MahindraSSLClient.getSSLSocketFactory());
        }
        // Success is reported later through the dispatcher's onOpen, which sets connected.
        this.client.connect();
    }

    public void sendPing(byte[] bArr) {
        if (this.connected) {
            this.client.sendPing(bArr);
        }
    }

    public void sendPong(byte[] bArr) {
        if (this.connected) {
            this.client.sendPong(bArr);
        }
    }

    /**
     * Sends a text frame; nothing is sent when the connection is not open.
     */
    public void sendRequest(String str) {
        if (this.connected) {
            this.client.send(str);
        }
    }

    public void setWebSocketConnectionCallback(WebSocketConnectionCallback webSocketConnectionCallback) {
        this.connectionCallback = webSocketConnectionCallback;
    }

    public void setWebSocketMessageCallback(WebSocketMessageCallback webSocketMessageCallback) {
        this.messageCallback = webSocketMessageCallback;
    }
}
