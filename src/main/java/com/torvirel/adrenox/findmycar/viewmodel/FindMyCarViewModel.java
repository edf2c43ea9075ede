/*
 * Forwards vehicle-location and ignition-status requests to the repository from
 * FindMyCarRepository.getInstance(). The caller's listener or callback is passed straight through,
 * so results go to the caller and not to this ViewModel. It keeps no state beyond that repository
 * reference.
 */
package com.torvirel.adrenox.findmycar.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.findmycar.interfaces.OnVehicleLocationResponseListener;
import com.torvirel.adrenox.findmycar.models.GetVehicleLocationInput;
import com.torvirel.adrenox.findmycar.repositories.FindMyCarRepository;
import com.torvirel.adrenox.livetracking.callbacks.OnIgnitionOnStatusCallback;

public class FindMyCarViewModel extends ViewModel {

    public final FindMyCarRepository repository = FindMyCarRepository.getInstance();

    public void getVehicleLocation(GetVehicleLocationInput request, OnVehicleLocationResponseListener listener) {
        repository.getVehicleLocation(request, listener);
    }

    public void getIgnitionOnStatus(String vin, String accessToken, OnIgnitionOnStatusCallback callback) {
        repository.getIgnitionOnStatus(vin, accessToken, callback);
    }

}
