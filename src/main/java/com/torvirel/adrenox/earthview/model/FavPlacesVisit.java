/*
 * Carries one favourite-place entry: Gson fills the coordinates, name, trip distance, duration and
 * visit count from JSON, while the image URL is set separately through setImageUrl. Every getter
 * returns the stored field unchanged, so any value the reply omits reads back as null.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavPlacesVisit {

    /**
     * Boxed Double and Integer fields let a missing key stay null instead of 0, so callers that
     * unbox them must check for null first.
     */
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("locationName")
    @Expose
    private String locationName;
    @SerializedName("lon")
    @Expose
    private Double lon;
    @SerializedName("tripDistance")
    @Expose
    private Double tripDistance;
    @SerializedName("tripDuration")
    @Expose
    private Double tripDuration;
    @SerializedName("visits")
    @Expose
    private Integer visits;

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getLat() {
        return lat;
    }

    public String getLocationName() {
        return locationName;
    }

    public Double getLon() {
        return lon;
    }

    public Double getTripDistance() {
        return tripDistance;
    }

    public Double getTripDuration() {
        return tripDuration;
    }

    public Integer getVisits() {
        return visits;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setTripDistance(Double tripDistance) {
        this.tripDistance = tripDistance;
    }

    public void setTripDuration(Double tripDuration) {
        this.tripDuration = tripDuration;
    }

    public void setVisits(Integer visits) {
        this.visits = visits;
    }
}
