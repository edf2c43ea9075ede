/*
 * Holds one nearby place as Gson-filled fields for name, address, position, distance and eLoc.
 */
package com.weldazo.services.api.nearby.model;

import com.google.gson.annotations.SerializedName;

/**
 * One place found by a nearby search.
 */
public class NearbyAtlasResult {

    @SerializedName("placeName")
    public String placeName;
    @SerializedName("placeAddress")
    public String placeAddress;
    /**
     * Boxed types, so a key that is missing or null stays null instead of becoming zero.
     */
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("longitude")
    public Double longitude;
    @SerializedName("distance")
    public Integer distance;
    @SerializedName("eLoc")
    public String eLoc;
}
