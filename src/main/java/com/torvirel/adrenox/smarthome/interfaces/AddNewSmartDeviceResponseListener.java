/*
 * Reports adding a smart device: an id on success, or a message and an API-failure flag.
 */
package com.torvirel.adrenox.smarthome.interfaces;

public interface AddNewSmartDeviceResponseListener {
    void onNewSmartDeviceAddSuccess(int id);

    void onNewSmartDeviceAddFailure(String message, boolean isApiFailure);
}
