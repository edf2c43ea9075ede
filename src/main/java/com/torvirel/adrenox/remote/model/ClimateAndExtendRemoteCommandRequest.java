/*
 * Request body that pairs a climate control command string and coordinates with a nested
 * ClimateControlDatamodel, which Gson serializes as a JSON object under "data".
 */
package com.torvirel.adrenox.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClimateAndExtendRemoteCommandRequest {

    @SerializedName("climateControl")
    @Expose
    private String climateControl;
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lon;
    /**
     * Null when unset; in that case Gson leaves the "data" key out unless it is configured to
     * serialize nulls.
     */
    @SerializedName("data")
    @Expose
    private ClimateControlDatamodel data;

    /**
     *
     * @return
     * The climateControl
     */
    public String getClimateControl() {
        return climateControl;
    }

    /**
     *
     * @param climateControl
     * The   ClimateControl
     */
    public void setClimateControl(String climateControl) {
        this.climateControl = climateControl;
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

    /**
     *
     * @return
     * The data
     */
    public ClimateControlDatamodel getData() {
        return data;
    }

    /**
     *
     * @param data
     * The data
     */
    public void setData(ClimateControlDatamodel data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Relies on ClimateControlDatamodel.toString starting with "data:", which gives text such
        // as {climateControl='c', lat=1.0, lon=2.0, data:{timer=5, ...}}. When data is null, the
        // tail reads ", null".
        return "{" +
                "climateControl='" + climateControl + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                ", " + data +
                '}';
    }
}
