/*
 * Forwards state-API fetches, vehicle-location refreshes and cancellation to the
 * FetchStateInfoRepository instance taken once in the constructor. Responses reach the caller only
 * through the listener it passes in. cancelFetchStateApi takes no arguments, so the repository
 * alone decides which request it stops.
 */
package com.torvirel.adrenox.common.viewmodels;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.interfaces.OnFetchStateApiResponseListener;
import com.torvirel.adrenox.common.repositories.FetchStateInfoRepository;
import com.torvirel.adrenox.findmycar.interfaces.VehicleLocationListener;

public class FetchStateInfoViewModel extends ViewModel {

    public final FetchStateInfoRepository repository;

    public FetchStateInfoViewModel() {
        repository = FetchStateInfoRepository.getInstance();
    }

    public void fetchStateApi(String requestType, OnFetchStateApiResponseListener listener){
        repository.fetchStateApi(requestType, listener);
    }

    public void refreshVehicleLocationApi(String vin, VehicleLocationListener listener){
        repository.refreshVehicleLocationApi(vin, listener);
    }

    public void cancelFetchStateApi(){
        repository.cancelFetchStateApi();
    }

}
