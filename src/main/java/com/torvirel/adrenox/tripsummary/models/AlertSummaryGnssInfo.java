/*
 * Position fix attached to a trip alert: altitude, GPS speed, latitude and longitude, read by Gson
 * from the JSON keys alt, gpsSpd, lat and lon.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertSummaryGnssInfo implements Serializable {
    /**
     * All four values are boxed Doubles, so any one missing from the response stays null and
     * unboxing it throws.
     */
    @SerializedName("alt")
    @Expose
    private Double alt;
    @SerializedName("gpsSpd")
    @Expose
    private Double gpsSpd;
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lon;

    public Double getAlt() {
        return alt;
    }

    public Double getGpsSpd() {
        return gpsSpd;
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

    public void setGpsSpd(Double gpsSpd) {
        this.gpsSpd = gpsSpd;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

}
