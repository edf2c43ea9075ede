/*
 * Thin facade that hands each push-to-car request straight to the shared API client, passing the
 * caller's listener through unchanged so results arrive by callback. It is reached through a
 * lazily created singleton. Three of its four operations return nothing; only the status-details
 * call also hands back a LiveData holder.
 */
package com.torvirel.adrenox.pushtocar.repository;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.pushtocar.interfaces.PushDataLogListner;
import com.torvirel.adrenox.pushtocar.interfaces.RouteOrPlaceSharedNotificationdetailListner;
import com.torvirel.adrenox.pushtocar.interfaces.SendRouteOrPlaceToCarListner;
import com.torvirel.adrenox.pushtocar.interfaces.ShareRoutePlaceToUserListner;
import com.torvirel.adrenox.pushtocar.request.PushToCarAPIClient;
import com.torvirel.adrenox.pushtocar.request.PushToCarSelf;
import com.torvirel.adrenox.pushtocar.request.PushToCarSharedLocationIdRequest;
import com.torvirel.adrenox.pushtocar.request.PushToCarUser;
import com.torvirel.adrenox.pushtocar.request.StatusDetailsRequest;
import com.torvirel.adrenox.pushtocar.response.PushDataLogResponse;

public class PushToCarRepository {
    /**
     * Shared instance, created on the first getInstance call. It is a public field, so other code
     * can also read or replace it.
     */
    public static PushToCarRepository instance;
    public PushToCarAPIClient apiClient;

    /**
     * The client is assigned only when the instance is first built here, so an instance made with
     * the constructor directly has a null apiClient.
     */
    public static PushToCarRepository getInstance() {
        if (instance == null) {
            instance = new PushToCarRepository();
            instance.apiClient = PushToCarAPIClient.getInstance();
        }
        return instance;
    }

    public void getRouteOrPlaceWithsharedLocationId(PushToCarSharedLocationIdRequest pushToCarSharedLocationIdRequest, RouteOrPlaceSharedNotificationdetailListner listner) {
        apiClient.getRouteOrPlaceWithSharedLocationId(pushToCarSharedLocationIdRequest, listner);
    }

    public void sendRouteOrPlaceToCar(PushToCarSelf pushToCarSelf, SendRouteOrPlaceToCarListner listner) {
        apiClient.sendRouteOrPlaceToCar(pushToCarSelf, listner);
    }

    public void shareRootOrPlaceOthers(PushToCarUser pushToCarUser, ShareRoutePlaceToUserListner listner) {
        apiClient.shareRouteOrPlaceOthers(pushToCarUser, listner);
    }

    public MutableLiveData<PushDataLogResponse> statusDetailsWithMobile(StatusDetailsRequest mStatusDetailsRequest, PushDataLogListner pushDataLogListner) {
        return apiClient.statusDetailsWithMobile(mStatusDetailsRequest, pushDataLogListner);
    }
}
