/*
 * One engine-idle alert inside EngineIdleDetails, pairing an alert id, an EngineIdleGnssInfo fix
 * and a Long timestamp.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripAlertEngineIdleDetails implements Serializable {
    /**
     * Integer, unlike the Long ids of TripAlertDetail and TripAlertIgnOffDetails, so it holds ids
     * only within the int range.
     */
    @SerializedName("alertId")
    @Expose
    private Integer alertId;
    @SerializedName("gnssInfos")
    @Expose
    private EngineIdleGnssInfo gnssInfos;
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;

    public Integer getAlertId() {
        return alertId;
    }

    public EngineIdleGnssInfo getGnssInfos() {
        return gnssInfos;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setAlertId(Integer alertId) {
        this.alertId = alertId;
    }

    public void setGnssInfos(EngineIdleGnssInfo gnssInfos) {
        this.gnssInfos = gnssInfos;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

}
