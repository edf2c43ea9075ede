/*
 * Starts the asynchronous network requests for sharing car location, a location and a route
 * through the RetrofitClient API. Each method builds the request from the JWT token held by
 * MahindraApplication and the given input. It then enqueues the request with an
 * ApiCallbackDispatcher that receives a distinct integer, the listener, the caller's authorization
 * string and false. The outcome is therefore delivered later through that listener rather than
 * returned.
 */
package com.torvirel.adrenox.sharecarlocation.servicecalls;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.findmycar.repositories.ApiCallbackDispatcher;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareCarLocationResponseListener;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareCurrentLocationResponseListenser;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareLocationResponseListener;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareRouteResponseListener;
import com.torvirel.adrenox.sharecarlocation.models.ShareCarLocationInput;
import com.torvirel.adrenox.sharecarlocation.models.ShareLocationInput;
import com.torvirel.adrenox.sharecarlocation.models.ShareRouteRequest;

public class ShareCarLocationServiceCalls {
    public static ShareCarLocationServiceCalls instance;

    /**
     * Lazily creates one shared instance; the class holds no other state, so the instance is just
     * a common entry point.
     */
    public static ShareCarLocationServiceCalls getInstance() {
        if (instance == null) {
            instance = new ShareCarLocationServiceCalls();
        }
        return instance;
    }

    /**
     * The authorization argument is not put on the request itself; the header token comes from
     * MahindraApplication, and authorization is handed to the dispatcher instead.
     */
    public void shareMyCarLocation(ShareCarLocationInput input, String authorization, OnShareCarLocationResponseListener onShareCarLocationResponseListener) {
        RetrofitClient.getInstance().getMahindraApi()
                .shareMyCarLocation(MahindraApplication.getInstance().getJwtToken(), input)
                .enqueue(new ApiCallbackDispatcher(7, onShareCarLocationResponseListener, authorization, false));
    }

    /**
     * Uses the same shareLocation endpoint as shareMyLocation; the two differ in the dispatcher's
     * integer (9 here, 8 there) and in the listener type.
     */
    public void shareMyCurrentLocation(ShareLocationInput input, OnShareCurrentLocationResponseListenser onShareCurrentLocationResponseListenser, String authorization) {
        RetrofitClient.getInstance().getMahindraApi()
                .shareLocation(MahindraApplication.getInstance().getJwtToken(), input)
                .enqueue(new ApiCallbackDispatcher(9, onShareCurrentLocationResponseListenser, authorization, false));
    }

    public void shareMyLocation(ShareLocationInput input, OnShareLocationResponseListener onShareLocationResponseListener, String authorization) {
        RetrofitClient.getInstance().getMahindraApi()
                .shareLocation(MahindraApplication.getInstance().getJwtToken(), input)
                .enqueue(new ApiCallbackDispatcher(8, onShareLocationResponseListener, authorization, false));
    }

    public void shareRouteServices(ShareRouteRequest input, OnShareRouteResponseListener onShareRouteResponseListener, String accessToken) {
        RetrofitClient.getInstance().getMahindraApi()
                .shareRouteServices(MahindraApplication.getInstance().getJwtToken(), input)
                .enqueue(new ApiCallbackDispatcher(10, onShareRouteResponseListener, accessToken, false));
    }
}
