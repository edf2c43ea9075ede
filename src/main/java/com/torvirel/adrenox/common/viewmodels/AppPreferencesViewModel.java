/*
 * Passes app-preference fetch and save requests, each with its result listener, to the
 * AppPreferencesRepository instance obtained once in the constructor. Neither method returns a
 * value, so results reach the caller only through the listener callbacks. The view model keeps no
 * state apart from that repository reference.
 */
package com.torvirel.adrenox.common.viewmodels;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.interfaces.OnFetchAppPreferenceResponseListner;
import com.torvirel.adrenox.common.interfaces.OnSaveAppPreferenceResponseListner;
import com.torvirel.adrenox.common.models.AppPreferenceRequest;
import com.torvirel.adrenox.common.repositories.AppPreferencesRepository;

public class AppPreferencesViewModel extends ViewModel {

    public final AppPreferencesRepository repository;

    public AppPreferencesViewModel() {
        repository = AppPreferencesRepository.getInstance();
    }

    public void fetchAppPreference(OnFetchAppPreferenceResponseListner listner) {
        repository.fetchAppPreference(listner);
    }

    public void saveAppPreference(AppPreferenceRequest request, OnSaveAppPreferenceResponseListner listner) {
        repository.saveAppPreference(request, listner);
    }
}
