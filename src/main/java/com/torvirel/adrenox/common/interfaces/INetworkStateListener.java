/*
 * Receives connect and disconnect events; the constant is Android's connectivity-change broadcast
 * action.
 */
package com.torvirel.adrenox.common.interfaces;

public interface INetworkStateListener {
   String CONNECTION_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";

    public void onNetworkConnect();
    public void onNetworkDisconnect();

}
