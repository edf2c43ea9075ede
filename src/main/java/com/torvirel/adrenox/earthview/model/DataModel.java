/*
 * Gson model for one entry of the dataModel list in EarthViewCityVisitedAPIResponse. It holds a
 * city, its coordinates and a pit stop count.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataModel {

    @SerializedName("city")
    @Expose
    private String city;
    /**
     * Coordinates arrive as a plain list of doubles. Nothing here fixes their order or length, so
     * consumers depend on the layout the server sends.
     */
    @SerializedName("coordinates")
    @Expose
    private List<Double> coordinates = null;
    @SerializedName("pitStopCount")
    @Expose
    private Integer pitStopCount;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<Double> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<Double> coordinates) {
        this.coordinates = coordinates;
    }

    public Integer getPitStopCount() {
        return pitStopCount;
    }

    public void setPitStopCount(Integer pitStopCount) {
        this.pitStopCount = pitStopCount;
    }

}
