/*
 * Request body for the hazard lamp command: a hzdLmpReq string plus lat and lon, each bound by
 * Gson to its @SerializedName key. toString builds the text by hand rather than through Gson,
 * giving for example {hzdLmpReq='X', lat=12.5, lon=77.0}, with unset values printed as null.
 */
package com.torvirel.adrenox.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HazardRemoteCommandRequest {
    @SerializedName("lat")

    @Expose
    private Double lat;
    @SerializedName("lon")

    @Expose
    private Double lon;
    @SerializedName("hzdLmpReq")

    @Expose
    private String hzdLmpReq;

    public String getHzdLmpReq() {
        return hzdLmpReq;
    }

    public void setHzdLmpReq(String hzdLmpReq) {
        this.hzdLmpReq = hzdLmpReq;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    @Override
    public String toString() {
        return "{" +
                "hzdLmpReq='" + hzdLmpReq + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                '}';
    }
}
