/*
 * Gives one shared repository that passes each location- and route-sharing request straight to the
 * shared ShareCarLocationServiceCalls, with no caching or changes of its own. The view model calls
 * in here, and each result reaches the caller only through the listener it passed, which travels
 * down unchanged.
 */
package com.torvirel.adrenox.sharecarlocation.respositories;

import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareCarLocationResponseListener;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareCurrentLocationResponseListenser;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareLocationResponseListener;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareRouteResponseListener;
import com.torvirel.adrenox.sharecarlocation.models.ShareCarLocationInput;
import com.torvirel.adrenox.sharecarlocation.models.ShareLocationInput;
import com.torvirel.adrenox.sharecarlocation.models.ShareRouteRequest;
import com.torvirel.adrenox.sharecarlocation.servicecalls.ShareCarLocationServiceCalls;

public class ShareCarlocationRepository {
    public static ShareCarlocationRepository instance;
    public ShareCarLocationServiceCalls serviceCalls;

    /**
     * Creates the instance lazily on first call and sets its serviceCalls before storing it in
     * instance, so a caller that finds instance non-null also finds serviceCalls set; later calls
     * return the same object.
     */
    public static ShareCarlocationRepository getInstance() {
        if (instance == null) {
            ShareCarlocationRepository repository = new ShareCarlocationRepository();
            repository.serviceCalls = ShareCarLocationServiceCalls.getInstance();
            instance = repository;
        }
        return instance;
    }
    /**
     * Argument order here is input, token, listener, unlike the three methods below, which take
     * the listener before the token.
     */
    public void shareMyCarLocationService(ShareCarLocationInput input, String authToken, OnShareCarLocationResponseListener onShareCarLocationResponseListener){
        serviceCalls.shareMyCarLocation(input, authToken,onShareCarLocationResponseListener);
    }

    public void shareMyCurrentLocationService(ShareLocationInput input, OnShareCurrentLocationResponseListenser onShareCurrentLocationResponseListenser, String authToken){
        serviceCalls.shareMyCurrentLocation(input, onShareCurrentLocationResponseListenser,authToken);
    }
    public void shareMyLocationService(ShareLocationInput input, OnShareLocationResponseListener onShareLocationResponseListener, String authToken){
        serviceCalls.shareMyLocation(input, onShareLocationResponseListener,authToken);
    }

    public void shareRouteService(ShareRouteRequest input, OnShareRouteResponseListener onShareRouteResponseListener, String authToken){
        serviceCalls.shareRouteServices(input, onShareRouteResponseListener, authToken);
    }
}
