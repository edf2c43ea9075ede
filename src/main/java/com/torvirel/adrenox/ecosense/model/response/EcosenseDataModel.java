/*
 * Carries a short trip entry (eco score, trip id, source and starting place, vehicle id and a
 * numeric start date) that Gson maps from JSON keys onto the private fields directly. The getters
 * and setters serve app code and neither check nor convert values.
 */
package com.torvirel.adrenox.ecosense.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EcosenseDataModel {
    @SerializedName("ecoScore")
    @Expose
    private Integer ecoScore;
    @SerializedName("tripId")
    @Expose
    private String tripId;

    public Integer getEcoScore() {
        return ecoScore;
    }


    public String getTripId() {
        return tripId;
    }


    public void setEcoScore(Integer ecoScore) {
        this.ecoScore = ecoScore;
    }


    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    /**
     * Fields declared after the methods are handled by Gson the same as those above them;
     * declaration order does not affect parsing.
     */
    @SerializedName("srcPlace")
    @Expose
    private String srcPlace;
    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    /**
     * As a Long, this needs a JSON number or numeric string; any other value makes Gson fail to
     * parse the whole object.
     */
    @SerializedName("startDate")
    @Expose
    private Long startDate;
    @SerializedName("startingPlace")
    @Expose
    private String startingPlace;

    public String getSrcPlace() {
        return srcPlace;
    }

    public void setSrcPlace(String srcPlace) {
        this.srcPlace = srcPlace;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public String getStartingPlace() {
        return startingPlace;
    }

    public void setStartingPlace(String startingPlace) {
        this.startingPlace = startingPlace;
    }

}
