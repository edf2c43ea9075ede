/*
 * Request fields naming the location and category type of a geofence to delete.
 */
package com.torvirel.adrenox.geofence.model;

public class DeleteGeofenceInput {

    public String categoryTypeId;
    public String locationId;
}
