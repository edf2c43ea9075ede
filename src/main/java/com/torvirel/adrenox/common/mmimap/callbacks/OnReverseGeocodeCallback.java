/*
 * Receives the Place found by reverse geocoding, or a failure message.
 */
package com.torvirel.adrenox.common.mmimap.callbacks;

import com.evtetro.sdk.services.api.Place;

public interface OnReverseGeocodeCallback {
    void onReversGeocodeSuccess(Place result);
    void onReverseGeocodeFailure(String message);
}
