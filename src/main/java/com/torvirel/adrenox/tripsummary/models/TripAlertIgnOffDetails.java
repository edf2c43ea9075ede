/*
 * One ignition-off alert inside IgnOffDetails: a Long id, an IgnOffGnssInfo position and a Long
 * timestamp, all mapped by Gson from the same keys the other alert entries use.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripAlertIgnOffDetails implements Serializable {
    @SerializedName("alertId")
    @Expose
    private Long alertId;
    /**
     * The gnssInfos key holds a single object here, not a list.
     */
    @SerializedName("gnssInfos")
    @Expose
    private IgnOffGnssInfo gnssInfos;
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;

    public Long getAlertId() {
        return alertId;
    }

    public IgnOffGnssInfo getGnssInfos() {
        return gnssInfos;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setAlertId(Long alertId) {
        this.alertId = alertId;
    }

    public void setGnssInfos(IgnOffGnssInfo gnssInfos) {
        this.gnssInfos = gnssInfos;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

}
