/*
 * Sends the personalisation fetch and save requests for the selected vehicle, each carrying the
 * token and the encrypted VIN held by the phone's application object. Both calls are asynchronous:
 * enqueue returns at once, and ResponseCallbackAdapter later passes the reply or the error to the
 * listener given by the screen.
 */
package com.torvirel.adrenox.common.personalization.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.personalization.interfaces.OnFetchPersonalizationPreferenceListner;
import com.torvirel.adrenox.common.personalization.interfaces.OnSavePersonalizationPreferenceListner;
import com.torvirel.adrenox.common.personalization.model.PersonalizationPrefDatamodel;
import com.torvirel.adrenox.common.personalization.repository.ResponseCallbackAdapter;

/**
 * Loads and saves the personalisation settings of the selected car (periodic routine and
 * navigation suggestions); the replies reach the screen through ResponseCallbackAdapter (0 fetch,
 * 1 save).
 */
public class PersonalizationViewmodel extends ViewModel {

    /**
     * The token and VIN are read when the call is made, so a vehicle chosen just before is the one
     * asked about.
     */
    public void fetchAppPreference(OnFetchPersonalizationPreferenceListner listener) {
        RetrofitClient.getInstance().getMahindraApi()
                .fetchPersonalizationPreferences(MahindraApplication.getInstance().getJwtToken(), MahindraApplication.getInstance().getEncryptedVin())
                .enqueue(new ResponseCallbackAdapter(listener, 0));
    }

    /**
     * The preferences object becomes the request body; the listener hears only the outcome of the
     * save.
     */
    public void saveAppPreference(PersonalizationPrefDatamodel preferences, OnSavePersonalizationPreferenceListner listener) {
        RetrofitClient.getInstance().getMahindraApi()
                .savePersonalizationPreferences(MahindraApplication.getInstance().getJwtToken(), MahindraApplication.getInstance().getEncryptedVin(), preferences)
                .enqueue(new ResponseCallbackAdapter(listener, 1));
    }
}
