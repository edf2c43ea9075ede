/*
 * Lazily created singleton that sits between callers and the API client singleton. It adds no
 * logic of its own: each call is forwarded and its result or listener is passed through unchanged.
 * Every caller therefore shares one client and the single profile LiveData that the client holds.
 */
package com.torvirel.adrenox.smartpersonalization.repositories;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.smartpersonalization.interfaces.SmartPersonalizationListener;
import com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM;
import com.torvirel.adrenox.smartpersonalization.request.LinkOrDelinkRequest;
import com.torvirel.adrenox.smartpersonalization.request.ProfileListRequest;
import com.torvirel.adrenox.smartpersonalization.rest.SmartPersonalizationApiClient;

import java.util.List;

public class SmartPersonalizationRepository {

    public static SmartPersonalizationRepository instance;
    public final SmartPersonalizationApiClient apiClient;

    public SmartPersonalizationRepository() {
        apiClient = SmartPersonalizationApiClient.getInstance();
    }

    public static SmartPersonalizationRepository getInstance() {
        // Created on first call with no locking.
        if (instance == null) {
            instance = new SmartPersonalizationRepository();
        }
        return instance;
    }

    public MutableLiveData<List<SmartPersonalizationDM>> getProfileList(ProfileListRequest request, SmartPersonalizationListener listener) {
        // Returns the client's shared LiveData, the same object on every call.
        return apiClient.getProfileList(request, listener);
    }

    public void setProfileAction(LinkOrDelinkRequest request, SmartPersonalizationListener listener) {
        apiClient.setProfileAction(request, listener);
    }
}
