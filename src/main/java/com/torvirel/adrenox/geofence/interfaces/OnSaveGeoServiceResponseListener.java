/*
 * Callback pair for a geofence save request: the response JSON or an error text.
 */
package com.torvirel.adrenox.geofence.interfaces;

import com.google.gson.JsonObject;

public interface OnSaveGeoServiceResponseListener {
    public void onGeoFenceSaveSuccess(JsonObject jsonObject) ;
    public void onGeoFenceSaveFailure(String errorString);
}
