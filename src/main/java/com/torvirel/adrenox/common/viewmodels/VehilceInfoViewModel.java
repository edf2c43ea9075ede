/*
 * Splits vehicle speed and distance-to-empty into a request call and a LiveData read, both
 * delegated to the VehicleInfoRepository instance taken at construction. The request method
 * returns nothing, so callers read any result through the LiveData from getVehilceSpeedAndDte.
 */
package com.torvirel.adrenox.common.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.common.models.Data;
import com.torvirel.adrenox.common.repositories.VehicleInfoRepository;

public class VehilceInfoViewModel extends ViewModel {

    public final VehicleInfoRepository repository;

    public VehilceInfoViewModel() {
        repository = VehicleInfoRepository.getInstance();
    }

    public void vehilceSpeedAndDteApi(String vehicleDiagnosticUrl, String vin) {
        repository.vehicleSpeedAndDteApi(vehicleDiagnosticUrl, vin);
    }

    public LiveData<Data> getVehilceSpeedAndDte() {
        return repository.getVehilceSpeedAndDte();
    }

}
