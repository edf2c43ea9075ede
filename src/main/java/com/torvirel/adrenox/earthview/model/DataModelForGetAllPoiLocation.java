/*
 * Gson model for one element of the list passed to OnGetAllPoiLocationDataListeners. It holds a
 * place name and its coordinates.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataModelForGetAllPoiLocation {
    /**
     * Stays null when the coordinates key is absent. Neither its length nor its order is checked
     * here.
     */
    @SerializedName("coordinates")
    @Expose
    private List<Double> coordinates = null;
    @SerializedName("place")
    @Expose
    private String place;

    public List<Double> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<Double> coordinates) {
        this.coordinates = coordinates;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }
}
