/*
 * Gives screens a lifecycle-scoped entry point to point-of-interest work by forwarding each call
 * unchanged to the PoiRepository obtained in the constructor. Request methods return nothing and
 * report their results through the listener passed in. Outlet and dealer details are exposed as
 * LiveData taken straight from the repository, so a screen observes whatever the repository posts
 * there. Because no state is kept here, two view models built from the same repository instance
 * see the same data.
 */
package com.torvirel.adrenox.poi.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.poi.interfaces.OnDriveServiceAgentResponse;
import com.torvirel.adrenox.poi.interfaces.OnFetchFuelStationNavigation;
import com.torvirel.adrenox.poi.model.PoiObseravationModel;
import com.torvirel.adrenox.poi.repositories.PoiRepository;
import com.torvirel.adrenox.poi.requests.DealerRequest;
import com.torvirel.adrenox.poi.requests.PoiRequest;
import com.torvirel.adrenox.poi.responses.DealerData;
import com.torvirel.adrenox.poi.responses.PoiData;

public class PoiViewModel extends ViewModel {
    public final PoiRepository poiRepository;

    public PoiViewModel() {
        // The repository comes from getInstance rather than being injected, so each view model
        // uses whatever instance that method returns.
        poiRepository = PoiRepository.getInstance();
    }

    public void poiApi(PoiRequest poiRequest, OnResponseListener onResponseListener) {
        poiRepository.poiApi(poiRequest, onResponseListener);
    }

    public void dealerApi(DealerRequest dealerRequest, OnResponseListener onResponseListener) {
        poiRepository.dealerApi(dealerRequest, onResponseListener);
    }

    public void getDriverServiceAgent(String vin, String regd, double latitude, double longitude, String poiType, OnDriveServiceAgentResponse onDriveServiceAgentResponse) {
        poiRepository.getDriverServiceAgent(vin, regd, latitude, longitude, poiType, onDriveServiceAgentResponse);
    }

    /**
     * Returns the repository's LiveData object, not a copy, so observers receive the outlet data
     * the repository publishes.
     */
    public LiveData<PoiData> getOutletDetails() {
        return poiRepository.getOutletDetails();
    }

    public LiveData<DealerData> getDealerDetails() {
        return poiRepository.getDealerDetails();
    }

    public void addObservation(PoiObseravationModel poiObseravationModel, OnResponseListener onResponseListener) {
        poiRepository.addObservation(poiObseravationModel, onResponseListener);
    }

    public void getFuelNavigationData(OnFetchFuelStationNavigation onFetchFuelStationNavigation) {
        poiRepository.getFuelNavigationData(onFetchFuelStationNavigation);
    }
}
