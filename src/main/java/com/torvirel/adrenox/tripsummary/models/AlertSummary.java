/*
 * Gson-mapped alert group holding a count, a numeric type code and a list of TripAlertDetail
 * entries, each with its own position fix and timestamp. It is Serializable and is reached from
 * TripSummaryResult through alertSummaries.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlertSummary implements Serializable {
    /**
     * Boxed Integer, so a missing count reads as null rather than 0.
     */
    @SerializedName("alertCount")
    @Expose
    private Integer alertCount;
    @SerializedName("alertType")
    @Expose
    private Integer alertType;
    @SerializedName("tripAlertDetails")
    @Expose
    private List<TripAlertDetail> tripAlertDetails = null;

    public Integer getAlertCount() {
        return alertCount;
    }

    public Integer getAlertType() {
        return alertType;
    }

    public List<TripAlertDetail> getTripAlertDetails() {
        return tripAlertDetails;
    }

    public void setAlertCount(Integer alertCount) {
        this.alertCount = alertCount;
    }

    public void setAlertType(Integer alertType) {
        this.alertType = alertType;
    }

    public void setTripAlertDetails(List<TripAlertDetail> tripAlertDetails) {
        this.tripAlertDetails = tripAlertDetails;
    }

}
