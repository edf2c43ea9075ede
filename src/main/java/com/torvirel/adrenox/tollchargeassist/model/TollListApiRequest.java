/*
 * Carries a route polyline and a source latitude and longitude, all set once in the constructor.
 * The class has no getters or setters, so the values can only be read from the fields themselves.
 */
package com.torvirel.adrenox.tollchargeassist.model;

public class TollListApiRequest {

    private String polyline;

    private double src_lat, src_lon;

    public TollListApiRequest(String polyline, double src_lat, double src_lon) {
        this.polyline = polyline;
        this.src_lat = src_lat;
        this.src_lon = src_lon;
    }
}
