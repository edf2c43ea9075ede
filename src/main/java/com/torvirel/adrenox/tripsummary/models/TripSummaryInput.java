/*
 * Immutable request body: the three values are set once in the constructor, and Gson writes them
 * under the keys given by @SerializedName. No format check is made, so callers must pass the dates
 * already formatted.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the trip-summary call: the vehicle and the days (yyyy-MM-dd) whose trips are asked for.
 */
public class TripSummaryInput {

    @SerializedName("vehicleId")
    @Expose
    private final String vehicleId;

    @SerializedName("startDate")
    @Expose
    private final String startDate;

    @SerializedName("endDate")
    @Expose
    private final String endDate;

    public TripSummaryInput(String vehicleId, String startDate, String endDate) {
        this.vehicleId = vehicleId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
