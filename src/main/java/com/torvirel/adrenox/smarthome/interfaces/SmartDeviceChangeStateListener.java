/*
 * Result of changing a device's state: the device id on success, an error message otherwise.
 */
package com.torvirel.adrenox.smarthome.interfaces;

public interface SmartDeviceChangeStateListener {
    void onChangeStateSuccess(int smartDeviceId);

    void onChangeStateFailure(String errorMessage);
}
