/*
 * Request body of the trip-details call, built with setters and serialized by Gson. A field that
 * is never set stays null, and Gson's default settings leave null fields out of the JSON.
 */
package com.torvirel.adrenox.ecosense.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the eco-sense trip-details call: the car and the trip.
 */
public class EcosenseTripDetailsRequest {

    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;

    @SerializedName("tripId")
    @Expose
    private String tripId;

    public EcosenseTripDetailsRequest() {
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }
}
