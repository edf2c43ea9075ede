/*
 * Sends live-tracking start and stop requests through the shared Retrofit API and hands each
 * result to a LiveTrackApiCallback. The stored JWT token is re-read from preferences under
 * "JWTTOKEN" before every call and sent with the request. Start uses callback mode 0 and stop uses
 * mode 1, which decides how the callback interprets the response.
 */
package com.torvirel.adrenox.livetracking.repositories;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.livetracking.callbacks.OnLiveTrackCallback;
import com.torvirel.adrenox.livetracking.request.LiveTrackRequest;

public class LiveTrackingRepository {

    /**
     * Created lazily on the first getInstance call, without synchronization, and then shared by
     * every caller, including each LiveTrackViewModel.
     */
    public static LiveTrackingRepository instance;
    /**
     * Keeps the last token read. If a later preference read throws, the request goes out with this
     * earlier value, or null if no read has ever succeeded.
     */
    public String jwtToken;

    public static LiveTrackingRepository getInstance() {
        if(instance == null){
            instance = new LiveTrackingRepository();
        }
        return instance;
    }

    public LiveTrackingRepository() {

    }

    public void initLiveTracking(LiveTrackRequest request, OnLiveTrackCallback callback){
        try {
            jwtToken = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(),
                    "JWTTOKEN");
        }  catch (PreferenceException e) {
            e.printStackTrace();
        }
        RetrofitClient.getInstance().getMahindraApi().initLiveTracking(jwtToken, request).enqueue(new LiveTrackApiCallback(callback,0));
    }

    public void stopLiveTracking(LiveTrackRequest request, OnLiveTrackCallback callback){
        try {
            jwtToken = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(),
                    "JWTTOKEN");
        }  catch (PreferenceException e) {
            e.printStackTrace();
        }
        RetrofitClient.getInstance().getMahindraApi().stopLiveTracking(jwtToken, request).enqueue(new LiveTrackApiCallback(callback,1));
    }
}
