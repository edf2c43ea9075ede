/*
 * Request body for the head lamp command, with the same shape as the hazard request: a headLmpReq
 * string plus lat and lon, each bound by Gson to its @SerializedName key. toString writes the
 * three values by hand, for example {headLmpReq='X', lat=12.5, lon=77.0}, and prints null for any
 * value not set.
 */
package com.torvirel.adrenox.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeadLampRemoteCommandRequest {
    @SerializedName("lat")

    @Expose
    private Double lat;
    @SerializedName("lon")

    @Expose
    private Double lon;
    @SerializedName("headLmpReq")

    @Expose
    private String headLmpReq;

    public String getHeadLmpReq() {
        return headLmpReq;
    }

    public void setHeadLmpReq(String headLmpReq) {
        this.headLmpReq = headLmpReq;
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
                "headLmpReq='" + headLmpReq + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                '}';
    }
}
