/*
 * Request body that GeofenceListAdapter.enableOrDisableGeofence fills to switch one geofence on or
 * off.
 */
package com.torvirel.adrenox.geofence.model;

public class EnableDisableGeofenceInput {

    public String categoryTypeId;
    public String locationId;
    public boolean enable;
}
