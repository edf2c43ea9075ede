/*
 * Callback for a vendor auth details request: a VendorAuthDetailsResponse on success, or a message
 * and an API-failure flag otherwise.
 */
package com.torvirel.adrenox.smarthome.interfaces;

import com.torvirel.adrenox.smarthome.model.VendorAuthDetailsResponse;

public interface AuthDetailsResponseListener {
    void onAuthDetailsSuccess(VendorAuthDetailsResponse vendorAuthDetailsResponse);

    void onAuthDetailsFailure(String messsage, boolean isApiFialure);
}
