/*
 * Delivers a GeofenseResponse with an int calledFrom value on success, or a failure message.
 */
package com.torvirel.adrenox.smarthome.interfaces;

import com.torvirel.adrenox.smarthome.model.geofense.GeofenseResponse;

public interface SMGeoFenceResponseListener {
    void SMGeoFenceSuccess(GeofenseResponse geofenseResponse, int calledFrom);
    void SMGeoFenceFailure(String message);
}
