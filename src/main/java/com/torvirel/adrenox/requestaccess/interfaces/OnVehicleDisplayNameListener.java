/*
 * Receives a vehicle display name string on success, or a failure message.
 */
package com.torvirel.adrenox.requestaccess.interfaces;

public interface OnVehicleDisplayNameListener {

    void onVehicleDisplayNameSuccess(String name);

    void onVehicleDisplayNameFailure(String msg);
}
