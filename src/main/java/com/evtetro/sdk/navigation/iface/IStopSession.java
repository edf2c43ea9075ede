package com.evtetro.sdk.navigation.iface;

/**
 * Told whether the server closed the navigation session.
 */
public interface IStopSession {
    void onSuccess();

    void onFailure();
}
