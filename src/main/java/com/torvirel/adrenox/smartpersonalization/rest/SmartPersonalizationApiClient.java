/*
 * Lazily created singleton that sends the two smart personalization requests. Both requests go
 * through the shared Retrofit client with the current JWT token and are enqueued, so each method
 * returns before any reply arrives. Link or delink results reach the caller only through its
 * listener. The profile call also hands this client to its dispatcher and returns the
 * profileListData field straight away.
 */
package com.torvirel.adrenox.smartpersonalization.rest;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.findmycar.repositories.ApiCallbackDispatcher;
import com.torvirel.adrenox.smartpersonalization.interfaces.SmartPersonalizationListener;
import com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM;
import com.torvirel.adrenox.smartpersonalization.request.LinkOrDelinkRequest;
import com.torvirel.adrenox.smartpersonalization.request.ProfileListRequest;

import java.util.List;

public class SmartPersonalizationApiClient {
    /**
     * One LiveData shared by every getProfileList call, so all observers see the same list.
     */
    public final MutableLiveData<List<SmartPersonalizationDM>> profileListData = new MutableLiveData<>();

    public static SmartPersonalizationApiClient instance;

    /**
     * Created on first call with no locking.
     */
    public static SmartPersonalizationApiClient getInstance() {
        if (instance == null) {
            instance = new SmartPersonalizationApiClient();
        }
        return instance;
    }

    public MutableLiveData<List<SmartPersonalizationDM>> getProfileList(ProfileListRequest request, SmartPersonalizationListener listener) {
        RetrofitClient.getInstance()
                .getMahindraApi()
                .getSmartProfiles(MahindraApplication.getInstance().getJwtToken(), request)
                .enqueue(new ApiCallbackDispatcher(12, this, listener));
        // Returned before the request completes, so callers must observe it rather than read its
        // value right away.
        return profileListData;
    }

    public void setProfileAction(LinkOrDelinkRequest request, SmartPersonalizationListener listener) {
        RetrofitClient.getInstance()
                .getMahindraApi()
                .linkOrDelinkProfiles(MahindraApplication.getInstance().getJwtToken(), request)
                .enqueue(new LinkOrDelinkCallback(listener));
    }
}
