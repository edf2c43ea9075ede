package com.torvirel.adrenox.ecosense.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the eco-sense last-trip call: the car whose last trip is asked for.
 */
public class EcosenseLastTripRequest {

    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
