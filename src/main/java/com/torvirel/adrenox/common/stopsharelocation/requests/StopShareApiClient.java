/*
 * Sends the stop-share and share-status requests through the shared Retrofit API, each carrying
 * the current JWT. Responses go to callback objects rather than being returned. The listener or
 * count callback is also kept in a field, and each call overwrites the previous one.
 */
package com.torvirel.adrenox.common.stopsharelocation.requests;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.personalization.repository.ResponseCallbackAdapter;
import com.torvirel.adrenox.common.stopsharelocation.model.StopShareModel;
import com.torvirel.adrenox.livetracking.callbacks.OnShareLocationCountCallback;

public class StopShareApiClient {

    public static StopShareApiClient instance;
    public OnResponseListener responseListener;
    public OnShareLocationCountCallback shareCountCallback;

    public StopShareApiClient() {
    }

    public static StopShareApiClient getInstance() {
        if (instance == null) {
            instance = new StopShareApiClient();
        }
        return instance;
    }

    public void stopShareLocation(OnResponseListener listener, StopShareModel stopShareModel) {
        this.responseListener = listener;
        // Kind 0 makes ShareLocationResponseCallback treat the reply as a stop-share result.
        RetrofitClient.getInstance().getMahindraApi().stopShareLocation(MahindraApplication.getInstance().getJwtToken(), stopShareModel).enqueue(new ShareLocationResponseCallback(this.responseListener, 0));
    }

    public void checkShareLocationEnabled(OnShareLocationCountCallback shareCountCallback) {
        this.shareCountCallback = shareCountCallback;
        // Queries by the current vehicle VIN; ResponseCallbackAdapter receives the count callback
        // together with selector 8.
        RetrofitClient.getInstance().getMahindraApi().checkShareEnabled(MahindraApplication.getInstance().getJwtToken(),MahindraApplication.getInstance().getVehicleVin()).enqueue(new ResponseCallbackAdapter(this.shareCountCallback,  8));
    }
}
