/*
 * A lazily created singleton that starts the vehicle speed and DTE request through
 * VehicleInfoApiClient and exposes the client's LiveData so callers can observe the result.
 */
package com.torvirel.adrenox.common.repositories;

import androidx.lifecycle.LiveData;

import com.torvirel.adrenox.common.models.Data;
import com.torvirel.adrenox.common.requests.VehicleInfoApiClient;

public class VehicleInfoRepository {
    public static VehicleInfoRepository instance;
    public final VehicleInfoApiClient apiClient;

    public static VehicleInfoRepository getInstance() {
        if (instance == null) {
            instance = new VehicleInfoRepository();
        }
        return instance;
    }

    public VehicleInfoRepository() {
        apiClient = VehicleInfoApiClient.getInstance();
    }

    public void vehicleSpeedAndDteApi(String accessToken, String macAdress){
        apiClient.vehilceSpeedAndDteApi(accessToken,macAdress);
    }

    /**
     * Returns the client's single LiveData object, so every caller observes the same data; call
     * vehicleSpeedAndDteApi to start a request.
     */
    public LiveData<Data> getVehilceSpeedAndDte(){
        return apiClient.getvehilceSpeedAndDte();
    }
}
