/*
 * Callback for the vendor list request: a SmartHomeResponse on success, or a message and an
 * API-failure flag.
 */
package com.torvirel.adrenox.smarthome.interfaces;

import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;

public interface VendorListResponseListener {
    void onVendorListSuccess(SmartHomeResponse smartHomeResponse);

    void onVendorListFailure(String message, boolean isApiFailure);
}
