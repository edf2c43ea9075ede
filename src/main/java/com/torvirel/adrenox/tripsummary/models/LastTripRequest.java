/*
 * Request body serialized by Gson with a vehicle id and a flag asking for the live trip too.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastTripRequest {
    /**
     * Primitive boolean, so it defaults to false and is written to the JSON even when never set.
     */
    @SerializedName("withLiveTrip")
    @Expose
    private boolean withLiveTrip;
    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    public String getVehicleId() {
        return vehicleId;
    }

    public boolean isWithLiveTrip() {
        return withLiveTrip;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setWithLiveTrip(boolean withLiveTrip) {
        this.withLiveTrip = withLiveTrip;
    }
}
