/*
 * A thin, lazily created singleton that forwards app-preference fetch and save requests to the
 * AppPreferencesApiClient singleton. The client performs the network calls and reports results to
 * the listener the caller supplies.
 */
package com.torvirel.adrenox.common.repositories;

import com.torvirel.adrenox.common.interfaces.OnFetchAppPreferenceResponseListner;
import com.torvirel.adrenox.common.interfaces.OnSaveAppPreferenceResponseListner;
import com.torvirel.adrenox.common.models.AppPreferenceRequest;
import com.torvirel.adrenox.common.requests.AppPreferencesApiClient;

public class AppPreferencesRepository {


    /**
     * Created on the first getInstance call and reused afterwards; the public constructor still
     * allows separate instances, which all share the same client singleton.
     */
    public static AppPreferencesRepository instance;
    public final AppPreferencesApiClient apiClient;

    public static AppPreferencesRepository getInstance() {
        if (instance == null) {
            instance = new AppPreferencesRepository();
        }
        return instance;
    }

    public AppPreferencesRepository() {
        apiClient = AppPreferencesApiClient.getInstance();

    }

    public void fetchAppPreference(OnFetchAppPreferenceResponseListner onFetchAppPreferenceResponseListner) {
        apiClient.fetchAppPrefernce(onFetchAppPreferenceResponseListner);
    }


    public void saveAppPreference(AppPreferenceRequest appPreferenceRequest,OnSaveAppPreferenceResponseListner onSaveAppPreferenceResponseListner) {
        // The client takes the listener first and the request second, so the argument order is
        // swapped here.
        apiClient.saveAppPreference( onSaveAppPreferenceResponseListner, appPreferenceRequest);
    }
}
