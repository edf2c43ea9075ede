/*
 * Gson request body for sharing a location: vin, mobile numbers and coordinates, each held as a
 * string.
 */
package com.torvirel.adrenox.sharecarlocation.models;

import com.google.gson.annotations.SerializedName;

public class ShareLocationInput {
    @SerializedName("vin")
    public String vin;
    @SerializedName("mobileNumbers")
    public String mobileNumbers;
    @SerializedName("lat")
    public String lat;
    @SerializedName("lon")
    public String lon;
}
