/*
 * Mutable holder with a single public field, vin, set directly with no accessors.
 */
package com.torvirel.adrenox.findmycar.models;

public class GetVehicleLocationInput {

    public String vin;
}
