/*
 * Gson-mapped engine-idle alert group: a count, a type code and a list of
 * TripAlertEngineIdleDetails, reached from TripSummaryResult through engineIdleDetails.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EngineIdleDetails implements Serializable {
    @SerializedName("alertCount")
    @Expose
    private Integer alertCount;
    @SerializedName("alertType")
    @Expose
    private Integer alertType;
    /**
     * Same JSON key as in AlertSummary but a different element type, so the idle entries carry
     * EngineIdleGnssInfo with no speed; null when the key is absent.
     */
    @SerializedName("tripAlertDetails")
    @Expose
    private List<TripAlertEngineIdleDetails> tripAlertDetails = null;

    public Integer getAlertCount() {
        return alertCount;
    }

    public Integer getAlertType() {
        return alertType;
    }

    public List<TripAlertEngineIdleDetails> getTripAlertDetails() {
        return tripAlertDetails;
    }

    public void setAlertCount(Integer alertCount) {
        this.alertCount = alertCount;
    }

    public void setAlertType(Integer alertType) {
        this.alertType = alertType;
    }

    public void setTripAlertDetails(List<TripAlertEngineIdleDetails> tripAlertDetails) {
        this.tripAlertDetails = tripAlertDetails;
    }

}
