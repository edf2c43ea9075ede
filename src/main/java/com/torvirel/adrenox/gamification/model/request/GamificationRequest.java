/*
 * Gson-mapped request body carrying a vehicle id and a limit, both kept as strings. The limit
 * field is read and written through getLastTripCount and setLastTripCount, so the JSON key and the
 * accessor names differ.
 */
package com.torvirel.adrenox.gamification.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GamificationRequest {

    /**
     * Leaves both fields null until the setters are called.
     */
    public GamificationRequest(){

    }

    public GamificationRequest(String vehicleId, String limit){
        this.vehicleId = vehicleId;
        this.limit = limit;
    }
    /**
     * Goes out under the JSON key "limit" even though its accessors speak of a last trip count;
     * renaming the field keeps the key, and changing the annotation changes it.
     */
    @SerializedName("limit")
    @Expose
    private String limit;

    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;

    public String getLastTripCount() {
        return limit;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setLastTripCount(String limit) {
        this.limit = limit;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
