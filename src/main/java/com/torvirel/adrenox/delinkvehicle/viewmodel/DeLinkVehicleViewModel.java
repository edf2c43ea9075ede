/*
 * Forwards delink requests from the UI to the shared repository, passing the VIN, location and
 * listener on unchanged.
 */
package com.torvirel.adrenox.delinkvehicle.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.delinkvehicle.interfaces.DeLinkVehicleResponseListener;
import com.torvirel.adrenox.delinkvehicle.repository.DeLinkVehicleRepository;

public class DeLinkVehicleViewModel extends ViewModel {

    public final DeLinkVehicleRepository repository;

    public DeLinkVehicleViewModel() {
        // The repository comes from its singleton accessor, once for each ViewModel instance.
        this.repository = DeLinkVehicleRepository.getInstance();
    }

    public void deLinkVehicle(String vin, String location, DeLinkVehicleResponseListener listener) {
        repository.deLinkVehicle(vin, location, listener);
    }

}
