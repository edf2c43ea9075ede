/*
 * Geocode record with its id, and with its coordinates and center kept as text.
 */
package com.torvirel.adrenox.geofence.model;

public class Geocode {

    public String geocodeId;
    public String coordinates;
    public String geoCenter;
}
