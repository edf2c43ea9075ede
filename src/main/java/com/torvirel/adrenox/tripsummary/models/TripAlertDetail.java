/*
 * One alert occurrence inside an AlertSummary: its Long id, its position fix in
 * AlertSummaryGnssInfo and a Long timestamp.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripAlertDetail implements Serializable {
    /**
     * Long here but Integer in TripAlertEngineIdleDetails, so ids from the two kinds of alert
     * aren't interchangeable without conversion.
     */
    @SerializedName("alertId")
    @Expose
    private Long alertId;
    @SerializedName("gnssInfos")
    @Expose
    private AlertSummaryGnssInfo gnssInfos;
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;

    public Long getAlertId() {
        return alertId;
    }

    public AlertSummaryGnssInfo getGnssInfos() {
        return gnssInfos;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setAlertId(Long alertId) {
        this.alertId = alertId;
    }

    public void setGnssInfos(AlertSummaryGnssInfo gnssInfos) {
        this.gnssInfos = gnssInfos;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

}
