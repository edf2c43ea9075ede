/*
 * Maps the JSON keys tripDetailsId, tripId and vin onto three String fields through Gson, with
 * plain getters and setters and no logic of its own.
 */
package com.torvirel.adrenox.routedeviation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetails {

    /**
     * Any key absent from the JSON leaves its field null.
     */
    @SerializedName("tripDetailsId")
    @Expose
    private String tripDetailsId;
    @SerializedName("tripId")
    @Expose
    private String tripId;
    @SerializedName("vin")
    @Expose
    private String vin;

    public String getTripDetailsId() {
        return tripDetailsId;
    }

    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
