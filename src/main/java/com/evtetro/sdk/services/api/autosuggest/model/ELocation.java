/*
 * Holds one place-search suggestion as Gson fills it from JSON, with each field matched to the
 * JSON key named in its annotation.
 */
package com.evtetro.sdk.services.api.autosuggest.model;

import com.google.gson.annotations.SerializedName;

/**
 * One place suggested by the place search.
 */
public class ELocation {

    @SerializedName("placeName")
    public String placeName;
    @SerializedName("placeAddress")
    public String placeAddress;
    /**
     * Boxed, so a coordinate missing from the JSON is null rather than 0.
     */
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("longitude")
    public Double longitude;
    @SerializedName("entryLatitude")
    public Double entryLatitude;
    @SerializedName("entryLongitude")
    public Double entryLongitude;
    /**
     * The JSON key is "eLoc", so the JSON must carry that key to fill this field.
     */
    @SerializedName("eLoc")
    public String evtetroPin;

    public String getEvtetroPin() {
        return evtetroPin;
    }
}
