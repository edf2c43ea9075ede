/*
 * Incoming socket traffic: text messages, plus binary frames, pings and pongs as raw bytes.
 */
package com.torvirel.adrenox.common.websocket.callbacks;

public interface WebSocketMessageCallback {
    void onBinaryReceived(byte[] bArr);

    void onMessage(String str);

    void onPingReceived(byte[] bArr);

    void onPongReceived(byte[] bArr);
}
