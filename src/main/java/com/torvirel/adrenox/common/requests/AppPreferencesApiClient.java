/*
 * Sends the app-preference, do-not-disturb deactivation and GPS-push requests. Each method gets
 * MahindraApi from the RetrofitClient singleton, attaches the JWT held by MahindraApplication and
 * enqueues the call asynchronously, so every method returns before the response arrives.
 * Preference responses reach the caller's listener through ResponseCallbackAdapter, while the
 * deactivation and GPS calls report only to logging callbacks and give the caller nothing back.
 */
package com.torvirel.adrenox.common.requests;

import com.google.zxing.datamatrix.encoder.JunctionLoggingCallback;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.MahindraApi;
import com.torvirel.adrenox.common.interfaces.OnFetchAppPreferenceResponseListner;
import com.torvirel.adrenox.common.interfaces.OnSaveAppPreferenceResponseListner;
import com.torvirel.adrenox.common.models.AppPreferenceRequest;
import com.torvirel.adrenox.common.models.PushGpsData;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.personalization.repository.ResponseCallbackAdapter;

public class AppPreferencesApiClient {
    public static AppPreferencesApiClient instance;


    public static AppPreferencesApiClient getInstance() {
        if (instance == null) {
            instance = new AppPreferencesApiClient();
        }
        return instance;
    }

    public void fetchAppPrefernce(OnFetchAppPreferenceResponseListner listner) {
        // The adapter is given the listener together with an integer that differs between the
        // fetch (3) and the save (4).
        RetrofitClient.getInstance().getMahindraApi().getSoundPreference(MahindraApplication.getInstance().getJwtToken())
                .enqueue(new ResponseCallbackAdapter(listner, 3));
    }

    public void saveAppPreference(OnSaveAppPreferenceResponseListner listner, AppPreferenceRequest appPreferenceRequest) {
        RetrofitClient.getInstance().getMahindraApi().setSoundPreference(MahindraApplication.getInstance().getJwtToken(),appPreferenceRequest)
                .enqueue(new ResponseCallbackAdapter(listner, 4));
    }

    public void sendDeactivationEvent() {
        // Fire-and-forget: JunctionLoggingCallback receives the result and no listener is told.
        RetrofitClient.getInstance().getMahindraApi()
                .deactivateDnd(MahindraApplication.getInstance().getJwtToken())
                .enqueue(new JunctionLoggingCallback());
    }

    public void sendGpsData(PushGpsData body){
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        body.toString();
        mahindraApi.pushGps(MahindraApplication.getInstance().getJwtToken(),body)
                .enqueue(new com.google.zxing.datamatrix.encoder.SpeedLoggingCallback(2));
    }
}
