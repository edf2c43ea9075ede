package com.torvirel.adrenox.poi.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the points of interest of a kind near a position (city or highway, at a time).
 */
public class PoiRequest {

    @SerializedName("latitude")
    @Expose
    private double latitude;

    @SerializedName("longitude")
    @Expose
    private double longitude;

    @SerializedName("city")
    @Expose
    private int city;

    @SerializedName("highway")
    @Expose
    private int highway;

    @SerializedName("poiType")
    @Expose
    private int poiType;

    @SerializedName("timeStamp")
    @Expose
    private Long timeStamp;

    public PoiRequest(double latitude, double longitude, int city, int highway, int poiType, Long timeStamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.highway = highway;
        this.poiType = poiType;
        this.timeStamp = timeStamp;
    }
}
