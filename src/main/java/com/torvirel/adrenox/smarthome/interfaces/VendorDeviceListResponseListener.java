/*
 * Callback for a vendor device list request: a SmartHomeResponse on success, or a message and an
 * API-failure flag.
 */
package com.torvirel.adrenox.smarthome.interfaces;

import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;

public interface VendorDeviceListResponseListener {
    void onVDLResponseSuccess(SmartHomeResponse smartHomeResponse);

    void onVDLResponsefailure(String message, boolean isApiFailure);
}
