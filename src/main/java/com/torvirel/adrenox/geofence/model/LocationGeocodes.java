/*
 * Wrapper holding a single Geocode, used as locationGeocodes in UpdateGeofenceInput.
 */
package com.torvirel.adrenox.geofence.model;

public class LocationGeocodes {

    public Geocode geocode;
}
