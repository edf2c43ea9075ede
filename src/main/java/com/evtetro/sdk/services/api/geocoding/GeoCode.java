/*
 * Holds one geocode result as Gson fills it. Latitude and longitude are primitives, so missing
 * values read as 0.
 */
package com.evtetro.sdk.services.api.geocoding;

import com.google.gson.annotations.SerializedName;

/**
 * One position found for an address.
 */
public class GeoCode {

    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("formattedAddress")
    public String formattedAddress;
}
