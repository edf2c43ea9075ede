/*
 * Exposes the share-location and share-route requests to the UI layer as an androidx ViewModel,
 * forwarding each call with its arguments unchanged to the shared ShareCarlocationRepository. It
 * keeps no request state and returns nothing; results arrive through the listener the caller
 * passes.
 */
package com.torvirel.adrenox.sharecarlocation.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareCarLocationResponseListener;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareCurrentLocationResponseListenser;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareLocationResponseListener;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareRouteResponseListener;
import com.torvirel.adrenox.sharecarlocation.models.ShareCarLocationInput;
import com.torvirel.adrenox.sharecarlocation.models.ShareLocationInput;
import com.torvirel.adrenox.sharecarlocation.models.ShareRouteRequest;
import com.torvirel.adrenox.sharecarlocation.respositories.ShareCarlocationRepository;

public class ShareCarLocationViewModel extends ViewModel {
    public final ShareCarlocationRepository repository;

    /**
     * Takes the repository singleton instead of a constructor argument, so every instance of this
     * view model shares the same repository and service calls.
     */
    public ShareCarLocationViewModel() {
        repository = ShareCarlocationRepository.getInstance();
    }

    /**
     * Unlike the other three methods, this one takes the token before the listener, matching
     * shareMyCarLocationService.
     */
    public void shareCarLocation(ShareCarLocationInput input, String authToken, OnShareCarLocationResponseListener onShareCarLocationResponseListener) {
        repository.shareMyCarLocationService(input, authToken, onShareCarLocationResponseListener);
    }

    public void shareCurrentLocation(ShareLocationInput input, OnShareCurrentLocationResponseListenser onShareCurrentLocationResponseListenser, String authToken) {
        repository.shareMyCurrentLocationService(input, onShareCurrentLocationResponseListenser, authToken);
    }

    public void shareLocation(ShareLocationInput input, OnShareLocationResponseListener onShareLocationResponseListener, String authToken) {
        repository.shareMyLocationService(input, onShareLocationResponseListener, authToken);
    }

    public void shareRoute(ShareRouteRequest input, OnShareRouteResponseListener onShareRouteResponseListener, String authToken) {
        repository.shareRouteService(input, onShareRouteResponseListener, authToken);
    }
}
