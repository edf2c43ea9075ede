/*
 * Builds each push-to-car network call on the shared Retrofit service, attaching the JWT token
 * from the application singleton, and enqueues it so it runs off the calling thread. Each method
 * pairs its call with a dedicated Callback class that converts the reply into calls on the
 * supplied listener. Only the status-details method also returns a LiveData, which its callback
 * fills on success.
 */
package com.torvirel.adrenox.pushtocar.request;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.pushtocar.interfaces.PushDataLogListner;
import com.torvirel.adrenox.pushtocar.interfaces.RouteOrPlaceSharedNotificationdetailListner;
import com.torvirel.adrenox.pushtocar.interfaces.SendRouteOrPlaceToCarListner;
import com.torvirel.adrenox.pushtocar.interfaces.ShareRoutePlaceToUserListner;
import com.torvirel.adrenox.pushtocar.response.PushDataLogResponse;
import com.torvirel.adrenox.pushtocar.response.PushToCarSelfResponse;
import com.torvirel.adrenox.pushtocar.response.RouteOrPlaceToUserSharedResponse;

import retrofit2.Call;

public class PushToCarAPIClient {
    private static PushToCarAPIClient mApiClient;

    /**
     * Lazily created instance. It holds no state, so every call goes through the same object,
     * which is also passed into each callback.
     */
    public static PushToCarAPIClient getInstance() {
        if (mApiClient == null) {
            mApiClient = new PushToCarAPIClient();
        }
        return mApiClient;
    }

    public void getRouteOrPlaceWithSharedLocationId(PushToCarSharedLocationIdRequest request, RouteOrPlaceSharedNotificationdetailListner notificationListener) {
        final MutableLiveData<RouteOrPlaceToUserSharedResponse> data = new MutableLiveData<>();
        // Only the id string taken from the request object is passed to the API method, not the
        // object itself.
        Call<RouteOrPlaceToUserSharedResponse> call = RetrofitClient.getInstance().getMahindraApi().getRouteOrPlaceWithsharedLocationId(MahindraApplication.getInstance().getJwtToken(), request.getSharedLocationId());
        call.enqueue(new RouteOrPlaceSharedNotificationCallback(this, notificationListener));
    }

    public void sendRouteOrPlaceToCar(PushToCarSelf request, SendRouteOrPlaceToCarListner sendRouteOrPlaceToCarListner) {
        // The whole request object goes to the API method, unlike the lookup above, which passes
        // only the id.
        Call<PushToCarSelfResponse> call = RetrofitClient.getInstance().getMahindraApi().sendRouteOrPlaceToCar(MahindraApplication.getInstance().getJwtToken(), request);
        call.enqueue(new SendRouteOrPlaceToCarCallback(this, sendRouteOrPlaceToCarListner));
    }

    public void shareRouteOrPlaceOthers(PushToCarUser pushToCarUser, ShareRoutePlaceToUserListner shareRoutePlaceToUserListner) {
        Call<PushToCarSelfResponse> call = RetrofitClient.getInstance().getMahindraApi().shareRouteOrPlaceOthers(MahindraApplication.getInstance().getJwtToken(), pushToCarUser);
        call.enqueue(new ShareRoutePlaceToUserCallback(this, shareRoutePlaceToUserListner));
    }

    public MutableLiveData<PushDataLogResponse> statusDetailsWithMobile(StatusDetailsRequest request, PushDataLogListner pushDataLogListner) {
        // Created per call and returned at once, before the reply arrives. It stays empty on every
        // failure path and is filled by PushDataLogCallback only on success, so callers still need
        // the listener to learn about errors.
        final MutableLiveData<PushDataLogResponse> data = new MutableLiveData<>();
        Call<PushDataLogResponse> call = RetrofitClient.getInstance().getMahindraApi().statusDetailsWithMobile(MahindraApplication.getInstance().getJwtToken(), request);
        call.enqueue(new PushDataLogCallback(this,pushDataLogListner,data));
        return data;
    }
}
