/*
 * Request body for a remote engine command, with lat, lon, data and remoteEngineReq each bound by
 * Gson to the JSON key in its @SerializedName. Callers fill it through the setters. toString
 * renders all four values, while toStopEngine renders only the request string and the coordinates.
 */
package com.torvirel.adrenox.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EngineRemoteCommandRequest {
    @SerializedName("lat")

    @Expose
    private Double lat;
    @SerializedName("lon")

    @Expose
    private Double lon;
    @SerializedName("data")

    @Expose
    private ClimateControlDatamodel data;
    @SerializedName("remoteEngineReq")

    @Expose
    private String remoteEngineReq;

    public ClimateControlDatamodel getData() {
        return data;
    }

    public void setData(ClimateControlDatamodel data) {
        this.data = data;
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

    public String getRemoteEngineReq() {
        return remoteEngineReq;
    }

    public void setRemoteEngineReq(String remoteEngineReq) {
        this.remoteEngineReq = remoteEngineReq;
    }

    @Override
    public String toString() {
        // Needs data to be set, because a null data throws NullPointerException on
        // data.toString(). With remoteEngineReq X, lat 12.5 and lon 77.0, the text starts
        // {remoteEngineReq='X', lat=12.5, lon=77.0, then data's own text and a closing brace.
        return "{" +
                "remoteEngineReq='" + remoteEngineReq + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                ", " + data.toString() +
                '}';
    }
    /**
     * Gives the same prefix as toString but never touches data, so it also works while data is
     * null.
     */
    public String toStopEngine() {
        return "{" +
                "remoteEngineReq='" + remoteEngineReq + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                '}';
    }

}
