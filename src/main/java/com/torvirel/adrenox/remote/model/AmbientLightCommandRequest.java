/*
 * Request body holding an ambient light command string plus latitude and longitude, mapped to JSON
 * keys by Gson annotations.
 */
package com.torvirel.adrenox.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmbientLightCommandRequest {

    @SerializedName("ambientReq")
    @Expose
    private String ambientReq;
    /**
     * Boxed Double, so an unset coordinate stays null rather than 0.0, and Gson omits null fields
     * unless it is configured to serialize nulls.
     */
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lon;

    /**
     * 
     * @return
     *     The ambientReq
     */
    public String getAmbientReq() {
        return ambientReq;
    }

    /**
     * 
     * @param ambientReq
     *     The ambientReq
     */
    public void setAmbientReq(String ambientReq) {
        this.ambientReq = ambientReq;
    }

    /**
     * 
     * @return
     *     The lat
     */
    public Double getLat() {
        return lat;
    }

    /**
     * 
     * @param lat
     *     The lat
     */
    public void setLat(Double lat) {
        this.lat = lat;
    }

    /**
     * 
     * @return
     *     The lon
     */
    public Double getLon() {
        return lon;
    }

    /**
     * 
     * @param lon
     *     The lon
     */
    public void setLon(Double lon) {
        this.lon = lon;
    }

    @Override
    public String toString() {
        // Debug text, not JSON: a request with ambientReq "x", lat 1.5 and lon 2.0 prints
        // {ambientReq='x', lat=1.5, lon=2.0}.
        return "{" +
                "ambientReq='" + ambientReq + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                '}';
    }
}
