/*
 * Starts the app update lookup through the shared Retrofit API, sending the app's JWT and a
 * request body, and hands the asynchronous result to a MultiTypeCallback that reports to the given
 * listener. One lazily created shared instance keeps the most recent Call so that a later cancel
 * can stop it.
 */
package com.torvirel.adrenox.common.appupdate.repositories;

import com.google.android.material.snackbar.MultiTypeCallback;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.appupdate.callback.AppUpdateInfoListener;
import com.torvirel.adrenox.common.appupdate.model.AppUpdateInfoRequest;
import com.torvirel.adrenox.common.network.RetrofitClient;

import retrofit2.Call;

public class AppUpdateInfoRepository {

    /**
     * Holds only the latest call; each new lookup overwrites it, so cancel reaches that one and
     * not earlier calls still running.
     */
    public Call appUpdateCall;

    public static AppUpdateInfoRepository instance;

    /**
     * The null check and assignment are not synchronized, so two threads calling at once could
     * each create an instance.
     */
    public static AppUpdateInfoRepository getAppUpdateRepositoryInstance() {
        if(instance == null) instance = new AppUpdateInfoRepository();
        return instance;
    }

    public void cancelAppUpdateCheckApi() {
        if(appUpdateCall != null) appUpdateCall.cancel();
    }

    public void getAppUpdateDetails(String version, String osType, String appName, AppUpdateInfoListener listener) {
        appUpdateCall = RetrofitClient.getInstance()
                .getMahindraApi()
                .fetchAppUpdateInfo(MahindraApplication.getInstance().getJwtToken(), new AppUpdateInfoRequest(version, osType, appName));
        // enqueue runs the request off the calling thread and delivers the result later to the
        // callback.
        appUpdateCall.enqueue(new MultiTypeCallback(listener, 29));
    }
}
