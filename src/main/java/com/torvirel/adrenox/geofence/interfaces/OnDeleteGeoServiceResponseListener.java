/*
 * Callback pair for a geofence delete request: the response JSON, which may throw JSONException,
 * or an error text.
 */
package com.torvirel.adrenox.geofence.interfaces;

import com.google.gson.JsonObject;

import org.json.JSONException;

public interface OnDeleteGeoServiceResponseListener {

    public void onDeleteSuccess(JsonObject jsonObject) throws JSONException;

    public void onDeleteFailure(String errorString);
}
