/*
 * Carries a vehicle's VIN and a location string, both set by the constructor, for a delink call.
 */
package com.torvirel.adrenox.delinkvehicle.request;

public class DeLinkRequest {

    public String vin;

    public String location;

    public DeLinkRequest(String vin, String location) {
        this.vin = vin;
        this.location = location;
    }
}
