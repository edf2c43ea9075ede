/*
 * Callback pair for the car location request: success delivers the location model and failure
 * delivers an error message.
 */
package com.torvirel.adrenox.findmycar.interfaces;

import com.torvirel.adrenox.findmycar.models.VehicleLocationDao;

/**
 * Result of the car's location call.
 */
public interface OnVehicleLocationResponseListener {

    void onVehicleLocationSuccess(VehicleLocationDao vehicleLocation);

    void onVehicleLocationFailure(String errorMessage);
}
