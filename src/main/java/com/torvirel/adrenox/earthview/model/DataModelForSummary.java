/*
 * Gson model for summary data: two lists of visit entries and three distance/duration pairs keyed
 * nearBy, officialTrip and tourAndOuting. All six figures are boxed Doubles, so a missing key
 * leaves null rather than 0.0, and unboxing such a value throws NullPointerException. Every field
 * is @Expose'd and named by @SerializedName, so the Java names and the JSON keys currently match
 * one for one.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataModelForSummary {
    /**
     * Null when absent; otherwise it holds one FavPlacesVisit per JSON array element, in array
     * order.
     */
    @SerializedName("favPlacesVisit")
    @Expose
    private List<FavPlacesVisit> favPlacesVisit = null;
    /**
     * This is paired with nearByDuration below, but the class does not check that both are present
     * together, so either may be null on its own.
     */
    @SerializedName("nearByDistance")
    @Expose
    private Double nearByDistance;
    @SerializedName("nearByDuration")
    @Expose
    private Double nearByDuration;
    @SerializedName("officialTripDistance")
    @Expose
    private Double officialTripDistance;
    @SerializedName("officialTripDuration")
    @Expose
    private Double officialTripDuration;
    @SerializedName("tourAndOutingDistance")
    @Expose
    private Double tourAndOutingDistance;
    @SerializedName("tourAndOutingDuration")
    @Expose
    private Double tourAndOutingDuration;
    /**
     * A second visit list, separate from favPlacesVisit. Nothing here links its entries to the
     * other list or to the tourAndOuting totals above.
     */
    @SerializedName("tourAndOutingVisits")
    @Expose
    private List<TourAndOutingVisit> tourAndOutingVisits = null;

    public List<FavPlacesVisit> getFavPlacesVisit() {
        return favPlacesVisit;
    }

    public void setFavPlacesVisit(List<FavPlacesVisit> favPlacesVisit) {
        this.favPlacesVisit = favPlacesVisit;
    }

    public Double getNearByDistance() {
        return nearByDistance;
    }

    public void setNearByDistance(Double nearByDistance) {
        this.nearByDistance = nearByDistance;
    }

    public Double getNearByDuration() {
        return nearByDuration;
    }

    public void setNearByDuration(Double nearByDuration) {
        this.nearByDuration = nearByDuration;
    }

    public Double getOfficialTripDistance() {
        return officialTripDistance;
    }

    public void setOfficialTripDistance(Double officialTripDistance) {
        this.officialTripDistance = officialTripDistance;
    }

    public Double getOfficialTripDuration() {
        return officialTripDuration;
    }

    public void setOfficialTripDuration(Double officialTripDuration) {
        this.officialTripDuration = officialTripDuration;
    }

    public Double getTourAndOutingDistance() {
        return tourAndOutingDistance;
    }

    public void setTourAndOutingDistance(Double tourAndOutingDistance) {
        this.tourAndOutingDistance = tourAndOutingDistance;
    }

    public Double getTourAndOutingDuration() {
        return tourAndOutingDuration;
    }

    public void setTourAndOutingDuration(Double tourAndOutingDuration) {
        this.tourAndOutingDuration = tourAndOutingDuration;
    }

    public List<TourAndOutingVisit> getTourAndOutingVisits() {
        return tourAndOutingVisits;
    }

    public void setTourAndOutingVisits(List<TourAndOutingVisit> tourAndOutingVisits) {
        this.tourAndOutingVisits = tourAndOutingVisits;
    }


}
