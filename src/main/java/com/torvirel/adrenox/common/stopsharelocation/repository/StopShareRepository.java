/*
 * Lazily created shared entry point for stop-share operations. It passes each call straight to the
 * StopShareApiClient singleton captured in its constructor. Results arrive only through the
 * listener or callback supplied with each call, never as return values.
 */
package com.torvirel.adrenox.common.stopsharelocation.repository;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.stopsharelocation.model.StopShareModel;
import com.torvirel.adrenox.common.stopsharelocation.requests.StopShareApiClient;
import com.torvirel.adrenox.livetracking.callbacks.OnShareLocationCountCallback;

public class StopShareRepository {

    public static StopShareRepository instance;
    public final StopShareApiClient apiClient;

    public StopShareRepository() {
        apiClient = StopShareApiClient.getInstance();
    }

    /**
     * Creates the repository, and with it the API client, on the first call only.
     */
    public static StopShareRepository getInstance() {

        if (instance == null) {
            instance = new StopShareRepository();
        }
        return instance;
    }

    public void stopShareLocation(OnResponseListener listener, StopShareModel stopShareModel){
        apiClient.stopShareLocation(listener,stopShareModel);
    }
    public void checkShareLocationEnabled(OnShareLocationCountCallback shareCountCallback){
        apiClient.checkShareLocationEnabled(shareCountCallback);
    }
}
