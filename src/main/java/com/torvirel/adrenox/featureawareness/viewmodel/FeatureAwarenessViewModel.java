/*
 * Forwards requests for the component list, and for one component's details, to the shared
 * FeatureAwarenessApiClient instance. Nothing is stored here; each result goes only to the
 * callback interface passed in.
 */
package com.torvirel.adrenox.featureawareness.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.featureawareness.apiclient.FeatureAwarenessApiClient;
import com.torvirel.adrenox.featureawareness.interfaces.FWResponseInterface;
import com.torvirel.adrenox.featureawareness.interfaces.FWSingleComponentResponseInterface;

/**
 * This ViewModel Class can be used to call the apis for FeatureAwareness and get callbacks
 */
public class FeatureAwarenessViewModel extends ViewModel {

    public final FeatureAwarenessApiClient apiClient;

    public FeatureAwarenessViewModel() {
        this.apiClient = FeatureAwarenessApiClient.getInstance();
    }

    public void getAllComponents(FWResponseInterface responseInterface) {
        this.apiClient.fwComponentsApi(responseInterface);
    }

    public void getComponentDetailByID(FWSingleComponentResponseInterface responseInterface, String componentId, boolean flag) {
        // The componentId and flag are passed to the client unchanged.
        this.apiClient.fwComponentsDetailApi(responseInterface, componentId, flag);
    }
}
