package com.torvirel.adrenox.fmcfmt.request;

/**
 * The destination sent with a new group journey.
 */
public class Destination {

    public double latitude;
    public double longitude;
    public String address;

    public Destination(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }
}
