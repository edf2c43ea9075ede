/*
 * Forwards geofence queries to the smart home repository. One checks availability for a device id,
 * and the other fetches the geofence list. Each reports back through its listener rather than
 * returning a value.
 */
package com.torvirel.adrenox.smarthome.viewmodels;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.smarthome.interfaces.GeofenseListener;
import com.torvirel.adrenox.smarthome.interfaces.SMGeoFenceResponseListener;
import com.torvirel.adrenox.smarthome.repositories.SmartHomeRepository;

public class GeoFenseViewModel extends ViewModel {
    public final SmartHomeRepository repository = SmartHomeRepository.getInstance();

    public void getGeofenseAvailability(String deviceId, GeofenseListener listener) {
        repository.getGeofenseAvailability(deviceId, listener);
    }

    /**
     * Takes no filter: the repository call receives only the listener.
     */
    public void getGeofenseList(SMGeoFenceResponseListener listener) {
        repository.geoFensesData(listener);
    }
}
