/*
 * Serves find-my-car data. Location lookups pass straight through to the shared
 * FindMyCarApiClient, while ignition-state requests go directly to the Mahindra Retrofit API. Both
 * calls attach the app's current JWT, run asynchronously and report only through the callback they
 * are given.
 */
package com.torvirel.adrenox.findmycar.repositories;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.findmycar.interfaces.OnVehicleLocationResponseListener;
import com.torvirel.adrenox.findmycar.models.GetVehicleLocationInput;
import com.torvirel.adrenox.findmycar.requests.FindMyCarApiClient;
import com.torvirel.adrenox.livetracking.callbacks.OnIgnitionOnStatusCallback;

public class FindMyCarRepository {

    public FindMyCarApiClient apiClient;

    public static FindMyCarRepository instance;

    /**
     * Built lazily on the first call. apiClient is assigned before the new object is stored in
     * instance, so instance is never set without its client.
     */
    public static FindMyCarRepository getInstance() {
        if (instance == null) {
            FindMyCarRepository repository = new FindMyCarRepository();
            repository.apiClient = FindMyCarApiClient.getInstance();
            instance = repository;
        }
        return instance;
    }

    public void getVehicleLocation(GetVehicleLocationInput input, OnVehicleLocationResponseListener listener) {
        apiClient.getVehicleLocation(input, listener);
    }

    // Ignition on/off state
    public void getIgnitionOnStatus(String vin, String fetchtype, OnIgnitionOnStatusCallback onIgnitionOnStatusCallback) {
        // The token is read on each call, so a refreshed login is picked up.
        String jwtToken = MahindraApplication.getInstance().getJwtToken();

        // The 0 passed to ApiCallbackDispatcher selects how the response is handled, and 8 in the API
        // client plays the same role.
        RetrofitClient.getInstance().getMahindraApi().getFetchState(jwtToken, fetchtype)
                .enqueue(new ApiCallbackDispatcher(0, this, onIgnitionOnStatusCallback));
    }
}
