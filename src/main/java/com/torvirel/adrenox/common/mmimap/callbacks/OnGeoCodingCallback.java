/*
 * Receives a geocoding result as a GeoCode, or a failure message.
 */
package com.torvirel.adrenox.common.mmimap.callbacks;

import com.evtetro.sdk.services.api.geocoding.GeoCode;

public interface OnGeoCodingCallback {
    void onGeoCodeSuccess(GeoCode result);
    void onGeoCodeFailure(String message);
}
