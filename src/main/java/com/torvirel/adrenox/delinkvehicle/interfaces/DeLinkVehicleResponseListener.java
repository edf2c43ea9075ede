/*
 * Reports the de-link request's outcome; the activity implements both methods.
 */
package com.torvirel.adrenox.delinkvehicle.interfaces;

public interface DeLinkVehicleResponseListener {
    void onDeLinkVehicleFailure(String errorMessage, boolean parseError);

    void onDeLinkVehicleSuccess();
}
