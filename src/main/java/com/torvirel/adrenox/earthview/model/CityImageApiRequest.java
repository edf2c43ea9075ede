package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One place whose city picture is asked for, by its position.
 */
public class CityImageApiRequest {

    @SerializedName("lat")
    @Expose
    private Double lat;

    @SerializedName("lon")
    @Expose
    private Double lon;

    public CityImageApiRequest(Double lat, Double lon) {
        this.lat = lat;
        this.lon = lon;
    }
}
