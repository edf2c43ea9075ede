package com.torvirel.adrenox.findmycar.interfaces;

import com.torvirel.adrenox.findmycar.models.DataModel;

/**
 * Result of waking the car's device to refresh its location.
 */
public interface VehicleLocationListener {

    void onSucessfulDevicewakeUp(DataModel dataModel);

    void onFailureDeviceWakeUp(String errorMessage);
}
