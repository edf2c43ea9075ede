/*
 * Delivers a SmartHomeResponse with an int calledFrom value on success, or a failure message.
 */
package com.torvirel.adrenox.smarthome.interfaces;

import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;

public interface SMDevicesResponseListener {
    void SMDeviceSuccess(SmartHomeResponse smartHomeResponse, int calledFrom);
    void SMDeviceFailure(String message);
}
