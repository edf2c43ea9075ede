/*
 * Request body with a door command string plus latitude and longitude, serialized by Gson under
 * the keys "doorRequest", "lat" and "lon".
 */
package com.torvirel.adrenox.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoorRemoteCommandRequest {

    @SerializedName("doorRequest")
    @Expose
    private String doorRequest;
    /**
     * Boxed, so an unset coordinate stays null and is left out of the JSON with default Gson
     * settings.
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
     * The doorRequest
     */
    public String getDoorRequest() {
        return doorRequest;
    }

    /**
     *
     * @param doorRequest
     * The DoorReq
     */
    public void setDoorRequest(String doorRequest) {
        this.doorRequest = doorRequest;
    }

    /**
     *
     * @return
     * The lat
     */
    public Double getLat() {
        return lat;
    }

    /**
     *
     * @param lat
     * The lat
     */
    public void setLat(Double lat) {
        this.lat = lat;
    }

    /**
     *
     * @return
     * The lon
     */
    public Double getLon() {
        return lon;
    }

    /**
     *
     * @param lon
     * The lon
     */
    public void setLon(Double lon) {
        this.lon = lon;
    }

    @Override
    public String toString() {
        // Debug text rather than JSON, for example {doorRequest='d', lat=1.0, lon=2.0}; a null
        // field prints as null.
        return "{" +
                "doorRequest='" + doorRequest + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                '}';
    }
}
