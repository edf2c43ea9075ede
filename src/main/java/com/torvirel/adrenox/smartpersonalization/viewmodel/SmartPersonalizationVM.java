/*
 * Thin view model that forwards profile-list and link/delink requests to one repository instance,
 * fetched at construction, and passes the caller's listener straight through to it.
 */
package com.torvirel.adrenox.smartpersonalization.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.smartpersonalization.interfaces.SmartPersonalizationListener;
import com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM;
import com.torvirel.adrenox.smartpersonalization.repositories.SmartPersonalizationRepository;
import com.torvirel.adrenox.smartpersonalization.request.LinkOrDelinkRequest;
import com.torvirel.adrenox.smartpersonalization.request.ProfileListRequest;

import java.util.List;

public class SmartPersonalizationVM extends ViewModel {
    public final SmartPersonalizationRepository repository;


    public SmartPersonalizationVM() {
        repository = SmartPersonalizationRepository.getInstance();
    }

    /**
     * The LiveData is the repository's own return value, so callers observe whatever object the
     * repository hands out rather than one held by this view model.
     */
    public MutableLiveData<List<SmartPersonalizationDM>> getProfileList(ProfileListRequest profileListRequest, SmartPersonalizationListener mListener) {
        return repository.getProfileList(profileListRequest, mListener);
    }

    public void setProfileAction(LinkOrDelinkRequest linkOrDelinkRequest, SmartPersonalizationListener mListener) {
        repository.setProfileAction(linkOrDelinkRequest, mListener);
    }

}
