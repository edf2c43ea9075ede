/*
 * Top-level update request pairing a category type id with the UpdateGeofenceInput details.
 */
package com.torvirel.adrenox.geofence.model;

public class UpdateGeofenceMaininput {
    public String categoryTypeId;
    public UpdateGeofenceInput locationdetails;
}
