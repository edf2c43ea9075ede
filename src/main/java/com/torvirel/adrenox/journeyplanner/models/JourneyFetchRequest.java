package com.torvirel.adrenox.journeyplanner.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the planned journeys (and their alarms and settings) of a car.
 */
public class JourneyFetchRequest {

    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;

    public JourneyFetchRequest(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
