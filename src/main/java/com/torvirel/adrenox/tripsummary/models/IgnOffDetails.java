/*
 * Gson-mapped ignition-off alert group reached through the ignOffDetails field of
 * TripSummaryResult; unlike the other alert groups it carries no alertType, only a count and
 * entries.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IgnOffDetails implements Serializable {
    @SerializedName("alertCount")
    @Expose
    private Integer alertCount;
    /**
     * Null when the JSON omits tripAlertDetails, so check before iterating.
     */
    @SerializedName("tripAlertDetails")
    @Expose
    private List<TripAlertIgnOffDetails> tripAlertDetails = null;

    public Integer getAlertCount() {
        return alertCount;
    }

    public List<TripAlertIgnOffDetails> getTripAlertDetails() {
        return tripAlertDetails;
    }

    public void setAlertCount(Integer alertCount) {
        this.alertCount = alertCount;
    }

    public void setTripAlertDetails(List<TripAlertIgnOffDetails> tripAlertDetails) {
        this.tripAlertDetails = tripAlertDetails;
    }

}
