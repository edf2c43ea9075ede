/*
 * A lazily created singleton that passes state-fetch, cancel and vehicle-location refresh requests
 * straight to the FetchStateInfoApiClient singleton; results reach the caller only through the
 * listener it supplies.
 */
package com.torvirel.adrenox.common.repositories;

import com.torvirel.adrenox.common.interfaces.OnFetchStateApiResponseListener;
import com.torvirel.adrenox.common.requests.FetchStateInfoApiClient;
import com.torvirel.adrenox.findmycar.interfaces.VehicleLocationListener;

public class FetchStateInfoRepository {
    public static FetchStateInfoRepository instance;
    public final FetchStateInfoApiClient apiClient;

    public static FetchStateInfoRepository getInstance() {
        if (instance == null) {
            instance = new FetchStateInfoRepository();
        }
        return instance;
    }

    public FetchStateInfoRepository() {
        apiClient = FetchStateInfoApiClient.getInstance();
    }

    /**
     * The macAddress value lands in the client's accessToken parameter and is sent as the second
     * argument of getFetchState, after the JWT.
     */
    public void fetchStateApi(String macAddress, OnFetchStateApiResponseListener onFetchStateApiResponseListener) {
        apiClient.fetchStateApi(macAddress, onFetchStateApiResponseListener);
    }

    /**
     * Cancels only the state request most recently started through fetchStateApi.
     */
    public void cancelFetchStateApi(){
        apiClient.cancelFetchStateApi();
    }

    public void refreshVehicleLocationApi(String macAddress, VehicleLocationListener vehicleLocationListener){
        apiClient.refreshVehicleLocationApi(macAddress, vehicleLocationListener);
    }
}
