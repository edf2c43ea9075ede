/*
 * Callback pair for enable or disable requests, implemented by GeofenceListAdapter to close its
 * dialog and report the toggled row.
 */
package com.torvirel.adrenox.geofence.interfaces;

import com.google.gson.JsonObject;

import org.json.JSONException;

public interface OnEnableDisableGeoServiceResponseListener {

    public void onSuccess(JsonObject jsonObject) throws JSONException ;

    public void onFailure(String errorString);
}
