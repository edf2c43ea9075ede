/*
 * Position of an engine-idle alert, mapped by Gson from alt, lat and lon; unlike
 * AlertSummaryGnssInfo it has no speed field.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EngineIdleGnssInfo implements Serializable {
    /**
     * Boxed Doubles: each value is null when its key is missing from the response.
     */
    @SerializedName("alt")
    @Expose
    private Double alt;
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lon;

    public Double getAlt() {
        return alt;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setAlt(Double alt) {
        this.alt = alt;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

}
