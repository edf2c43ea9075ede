/*
 * Delivers the fetched list of geofences, or an error text when the fetch fails.
 */
package com.torvirel.adrenox.geofence.interfaces;

import com.torvirel.adrenox.geofence.model.Geofence;

import java.util.ArrayList;

public interface OnGeoFenceListResponseListener {
    public void onGeoFenceListResponse(ArrayList<Geofence> geofenceList);
    public void onGeoFenceListFailure(String errorString);
}
