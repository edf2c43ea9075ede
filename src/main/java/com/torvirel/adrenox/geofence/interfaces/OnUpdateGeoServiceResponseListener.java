/*
 * Callback pair for a geofence update request: the response JSON or an error text.
 */
package com.torvirel.adrenox.geofence.interfaces;

import com.google.gson.JsonObject;

public interface OnUpdateGeoServiceResponseListener {

    public void onGeoFenceUpdateSuccess(JsonObject jsonObject) ;
    public void onGeoFenceUpdateFailure(String errorString);
}
