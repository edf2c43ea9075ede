/*
 * Request fields for editing an existing geofence, identified by locationId, with trigger modes in
 * Geomode and geocode data both in locationGeocodes and in a direct geocode field.
 */
package com.torvirel.adrenox.geofence.model;

public class UpdateGeofenceInput {

    public String locationId;
    public String locationName;
    public String locationCategoryId;
    public String length;
    public Boolean isEnable;
    public String geoType;
    public String vin;
    public String radius;
    public String coordinates;
    public Geomode geoMode;
    public LocationGeocodes locationGeocodes;
    public String distance;
    public Geocode geocode;
}
