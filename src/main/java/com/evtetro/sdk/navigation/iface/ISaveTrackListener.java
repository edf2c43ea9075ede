package com.evtetro.sdk.navigation.iface;

/**
 * Told when a recorded track has been saved.
 */
public interface ISaveTrackListener {
    void onSuccess();
}
