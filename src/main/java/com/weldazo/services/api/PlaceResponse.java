/*
 * Gson envelope for a response: a numeric responseCode, a version string, and the list of Place
 * objects read from the JSON key "results".
 */
package com.weldazo.services.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaceResponse {

    @SerializedName("responseCode")
    @Expose
    private long responseCode;
    @SerializedName("version")
    @Expose
    private String version;

    /**
     * The field name differs from its JSON key. The list stays null when "results" is absent, so
     * callers must check for null before iterating.
     */
    @SerializedName("results")
    @Expose
    private List<Place> places = null;

    public List<Place> getPlaces() {
        return places;
    }

    public void setPlaces(List<Place> places) {
        this.places = places;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
