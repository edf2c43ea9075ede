/*
 * Notified when a geofence is picked, with that geofence's name and id.
 */
package com.torvirel.adrenox.smarthome.interfaces;

public interface GeofenceItemClickListener {
    void onGeoFenceSelected(String geofenseName, String geofenseId);
}
