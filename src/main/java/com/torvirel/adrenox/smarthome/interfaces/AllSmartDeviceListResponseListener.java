/*
 * Callback for the all-smart-devices list request: a SmartHomeResponse on success, or a message
 * and an API-error flag on failure.
 */
package com.torvirel.adrenox.smarthome.interfaces;

import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;

public interface AllSmartDeviceListResponseListener {
    void onSuccessResponse(SmartHomeResponse smartHomeResponse);

    void onFailureResponse(String message, boolean isApiError);
}
