/*
 * Gives callers one lazily created entry point for the point-of-interest network calls, passing
 * each request straight to the shared PoiApiClient singleton. Outlet and dealer results arrive two
 * ways: the listener passed in hears success or failure, and the data itself is read from the
 * LiveData returned by getOutletDetails and getDealerDetails, which the client's callbacks fill.
 * Driver service agent and fuel navigation results come back only through their own listener
 * interfaces.
 */
package com.torvirel.adrenox.poi.repositories;

import androidx.lifecycle.LiveData;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.poi.interfaces.OnDriveServiceAgentResponse;
import com.torvirel.adrenox.poi.interfaces.OnFetchFuelStationNavigation;
import com.torvirel.adrenox.poi.model.PoiObseravationModel;
import com.torvirel.adrenox.poi.requests.DealerRequest;
import com.torvirel.adrenox.poi.requests.PoiApiClient;
import com.torvirel.adrenox.poi.requests.PoiRequest;
import com.torvirel.adrenox.poi.responses.DealerData;
import com.torvirel.adrenox.poi.responses.PoiData;

public class PoiRepository {
    public static PoiRepository instance;

    /**
     * Captured once when the repository is built; because PoiApiClient.getInstance keeps a single
     * instance, this is the same client, with the same LiveData and listener field, that every
     * other caller uses.
     */
    public final PoiApiClient apiClient = PoiApiClient.getInstance();

    public static PoiRepository getInstance() {
        if (instance == null) {
            instance = new PoiRepository();
        }
        return instance;
    }

    public void poiApi( PoiRequest request, OnResponseListener listener){
        apiClient.poiApi(request,listener);
    }

    /**
     * Returns the client's own LiveData, so observers see each PoiData that a successful poiApi
     * call posts, after postValue dispatches it to the main thread.
     */
    public LiveData<PoiData> getOutletDetails() {
        return apiClient.getOutletDetails();
    }

    public void addObservation(PoiObseravationModel model, OnResponseListener listener) {
        apiClient.addObservation(model, listener);
    }

    public void dealerApi(DealerRequest dealerRequest, OnResponseListener onResponseListener){
        apiClient.dealerApi(dealerRequest, onResponseListener);
    }

    public LiveData<DealerData> getDealerDetails() {
        return apiClient.getDealerDetails();
    }

    public void getDriverServiceAgent(String accessToken, String sessionId, double latitude, double longitude, String locationName, OnDriveServiceAgentResponse driverServiceAgentResponse) {
        apiClient.getNearByDriverServiceAgents(accessToken, sessionId, latitude, longitude, locationName, driverServiceAgentResponse);
    }

    public void getFuelNavigationData(OnFetchFuelStationNavigation onFetchFuelStationNavigation) {
        apiClient.getPersonalizedNavigation(onFetchFuelStationNavigation);
    }
}
