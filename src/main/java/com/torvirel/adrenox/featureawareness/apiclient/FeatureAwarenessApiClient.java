/*
 * Starts asynchronous feature-awareness requests on the shared Retrofit API, each carrying the
 * application's current JWT token. Results reach the caller's callback through an
 * ApiCallbackAdapter, built with the tag 5 for the list call and 6 for the detail call.
 */
package com.torvirel.adrenox.featureawareness.apiclient;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.featureawareness.interfaces.FWResponseInterface;
import com.torvirel.adrenox.featureawareness.interfaces.FWSingleComponentResponseInterface;

public class FeatureAwarenessApiClient {
    public static FeatureAwarenessApiClient instance;

    /**
     * Creates the single instance on the first call and returns that same instance afterwards.
     */
    public static FeatureAwarenessApiClient getInstance() {
        if (FeatureAwarenessApiClient.instance == null)
            FeatureAwarenessApiClient.instance = new FeatureAwarenessApiClient();
        return FeatureAwarenessApiClient.instance;
    }

    /**
     * Requests all components; the callback receives the result or the failure message.
     */
    public void fwComponentsApi(FWResponseInterface iFWResponseInterface) {
        RetrofitClient.getInstance()
                .getMahindraApi()
                .getAllComponents(MahindraApplication.getInstance().getJwtToken())
                .enqueue(new ApiCallbackAdapter(iFWResponseInterface, 5));
    }

    /**
     * Requests one component by its id and passes the isActiveAlerts flag to the API unchanged.
     */
    public void fwComponentsDetailApi(FWSingleComponentResponseInterface iFWResponseInterface, String componentId, boolean isActiveAlerts) {
        RetrofitClient.getInstance()
                .getMahindraApi()
                .getComponentDetailsByID(MahindraApplication.getInstance().getJwtToken(), componentId, isActiveAlerts)
                .enqueue(new ApiCallbackAdapter(iFWResponseInterface, 6));
    }
}
