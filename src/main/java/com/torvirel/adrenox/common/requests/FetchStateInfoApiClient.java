/*
 * Starts the vehicle-state request and the fresh-location request, each authenticated with the
 * MahindraApplication JWT and handled asynchronously by a ResponseCallbackAdapter that delivers to
 * the caller's listener. The state call is kept in a field so that cancelFetchStateApi can stop it
 * later.
 */
package com.torvirel.adrenox.common.requests;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.OnFetchStateApiResponseListener;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.personalization.repository.ResponseCallbackAdapter;
import com.torvirel.adrenox.findmycar.interfaces.VehicleLocationListener;

import retrofit2.Call;

public class FetchStateInfoApiClient {

    /**
     * Holds only the latest state request; a new fetch replaces it, so an earlier call can no
     * longer be cancelled from here.
     */
    public Call stateCall;
    public Call locationCall;

    public static FetchStateInfoApiClient instance;

    public static FetchStateInfoApiClient getInstance() {
        if (instance == null) {
            instance = new FetchStateInfoApiClient();
            instance.stateCall = null;
        }
        return instance;
    }

    public void fetchStateApi(String accessToken, OnFetchStateApiResponseListener listener) {
        stateCall = RetrofitClient.getInstance().getMahindraApi().getFetchState(
                MahindraApplication.getInstance().getJwtToken(),
                accessToken);
        stateCall.enqueue(new ResponseCallbackAdapter(listener, 5));
    }

    public void cancelFetchStateApi() {
        // This is null until a state request has been started, and cancelling is then a no-op.
        if (stateCall != null){
            stateCall.cancel();
        }
    }

    public void refreshVehicleLocationApi(String macAddress, VehicleLocationListener vehicleLocationListener){
        locationCall = RetrofitClient.getInstance().getMahindraApi().getVehicleFreshLocation(MahindraApplication.getInstance().getJwtToken(),
                macAddress);
        locationCall.enqueue(new ResponseCallbackAdapter(vehicleLocationListener, 6));
    }

}
