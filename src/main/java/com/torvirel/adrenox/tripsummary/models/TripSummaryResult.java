/*
 * Gson-mapped record of one trip: timing strings, start and end places with their GNSS fixes,
 * distance, duration and speeds, route strings, favourite and ongoing flags, and three alert
 * collections. Alert data is split between the generic alertSummaries list and the dedicated
 * engineIdleDetails and ignOffDetails groups. It is Serializable, is the element type of the
 * ResultDao and TripResponse lists and the payload of TripSumDetailDao, and is what the live-trip,
 * last-trip, summary and click listeners pass around.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*Class Model to get Trip summary response */
public class TripSummaryResult implements Serializable {
    /**
     * Boxed Double, so a trip without avgSpeed gives null; maxSpeed behaves the same.
     */
    @SerializedName("avgSpeed")
    @Expose
    private Double avgSpeed;
    /**
     * Timestamps are kept as raw strings exactly as the server sends them; nothing here parses or
     * validates their format.
     */
    @SerializedName("createdTime")
    @Expose
    private String createdTime;
    /**
     * Nested object for the trip's end point; null when the key is absent.
     */
    @SerializedName("destinationGnss")
    @Expose
    private DestinationGnss destinationGnss;
    @SerializedName("destinationPlace")
    @Expose
    private String destinationPlace;
    @SerializedName("destinationPlaceAddress")
    @Expose
    private String destinationPlaceAddress;
    /**
     * Primitive double: a missing or null distance reads as 0.0, so zero can't be told apart from
     * absent; duration below works the same way.
     */
    @SerializedName("distance")
    @Expose
    private double distance;
    @SerializedName("duration")
    @Expose
    private double duration;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    /**
     * Second copy of the end time under the endTimeIST key, kept alongside endTime without any
     * conversion between them.
     */
    @SerializedName("endTimeIST")
    @Expose
    private String endTimeIST;
    /**
     * Null when the response has no engineIdleDetails object; the getter returns the nested model
     * as is.
     */
    @SerializedName("engineIdleDetails")
    @Expose
    private EngineIdleDetails engineIdleDetails;
    /**
     * Boxed Integer flag; the class doesn't limit its values or convert it to a boolean, and it is
     * null when absent.
     */
    @SerializedName("favouriteTrip")
    @Expose
    private Integer favouriteTrip;
    @SerializedName("ignOffDetails")
    @Expose
    private IgnOffDetails ignOffDetails;
    /**
     * Boxed Boolean, so three states: true, false, or null when the key is missing; unboxing a
     * null throws.
     */
    @SerializedName("isOngoingTrip")
    @Expose
    private Boolean isOngoingTrip;
    @SerializedName("lastStopTime")
    @Expose
    private String lastStopTime;
    @SerializedName("maxSpeed")
    @Expose
    private Double maxSpeed;
    /**
     * Taken from the response as is; nothing here derives it from alertSummaries.
     */
    @SerializedName("noOfAlert")
    @Expose
    private Integer noOfAlert;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("startTimeIST")
    @Expose
    private String startTimeIST;
    @SerializedName("startingGnss")
    @Expose
    private StartingGnss startingGnss;
    @SerializedName("startingPlace")
    @Expose
    private String startingPlace;
    @SerializedName("startingPlaceAddress")
    @Expose
    private String startingPlaceAddress;
    /**
     * String here, while TagResponse maps the same key to Integer.
     */
    @SerializedName("tripId")
    @Expose
    private String tripId;
    @SerializedName("tripName")
    @Expose
    private String tripName;
    /**
     * Route as an opaque string; a colour-coded variant is kept separately in
     * tripRouteWithColorCode.
     */
    @SerializedName("tripRoute")
    @Expose
    private String tripRoute;
    @SerializedName("tripRouteWithColorCode")
    @Expose
    private String tripRouteWithColorCode;
    @SerializedName("updatedTime")
    @Expose
    private String updatedTime;
    /**
     * Null, not empty, when the response omits alertSummaries, so callers must null-check before
     * iterating.
     */
    @SerializedName("alertSummaries")
    @Expose
    private List<AlertSummary> alertSummaries = null;

    /**
     * Getters hand back the stored references, so changes to a returned list show up in this
     * object.
     */
    public List<AlertSummary> getAlertSummaries() {
        return alertSummaries;
    }

    public Double getAvgSpeed() {
        return avgSpeed;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public DestinationGnss getDestinationGnss() {
        return destinationGnss;
    }

    public String getDestinationPlace() {
        return destinationPlace;
    }

    public String getDestinationPlaceAddress() {
        return destinationPlaceAddress;
    }

    /**
     * Returns 0.0 rather than null when distance was absent.
     */
    public double getDistance() {
        return distance;
    }

    public double getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTimeIST() {
        return endTimeIST;
    }

    public EngineIdleDetails getEngineIdleDetails() {
        return engineIdleDetails;
    }

    public Integer getFavouriteTrip() {
        return favouriteTrip;
    }

    public IgnOffDetails getIgnOffDetails() {
        return ignOffDetails;
    }

    /**
     * Returns the boxed value; testing with Boolean.TRUE.equals handles the null case.
     */
    public Boolean getIsOngoingTrip() {
        return isOngoingTrip;
    }

    public String getLastStopTime() {
        return lastStopTime;
    }

    public Double getMaxSpeed() {
        return maxSpeed;
    }

    public Integer getNoOfAlert() {
        return noOfAlert;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeIST() {
        return startTimeIST;
    }

    public StartingGnss getStartingGnss() {
        return startingGnss;
    }

    public String getStartingPlace() {
        return startingPlace;
    }

    public String getStartingPlaceAddress() {
        return startingPlaceAddress;
    }

    public String getTripId() {
        return tripId;
    }

    public String getTripName() {
        return tripName;
    }

    public String getTripRoute() {
        return tripRoute;
    }

    public String getTripRouteWithColorCode() {
        return tripRouteWithColorCode;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Setters store the given reference without copying, so later edits to the passed list are
     * visible here.
     */
    public void setAlertSummaries(List<AlertSummary> alertSummaries) {
        this.alertSummaries = alertSummaries;
    }

    public void setAvgSpeed(Double avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDestinationGnss(DestinationGnss destinationGnss) {
        this.destinationGnss = destinationGnss;
    }

    public void setDestinationPlace(String destinationPlace) {
        this.destinationPlace = destinationPlace;
    }

    public void setDestinationPlaceAddress(String destinationPlaceAddress) {
        this.destinationPlaceAddress = destinationPlaceAddress;
    }

    /**
     * Takes a primitive, so distance can't be reset to an absent state once set.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeIST(String endTimeIST) {
        this.endTimeIST = endTimeIST;
    }

    public void setEngineIdleDetails(EngineIdleDetails engineIdleDetails) {
        this.engineIdleDetails = engineIdleDetails;
    }

    public void setFavouriteTrip(Integer favouriteTrip) {
        this.favouriteTrip = favouriteTrip;
    }

    public void setIgnOffDetails(IgnOffDetails ignOffDetails) {
        this.ignOffDetails = ignOffDetails;
    }

    /**
     * Accepts null, restoring the unknown state.
     */
    public void setIsOngoingTrip(Boolean isOngoingTrip) {
        this.isOngoingTrip = isOngoingTrip;
    }

    public void setLastStopTime(String lastStopTime) {
        this.lastStopTime = lastStopTime;
    }

    public void setMaxSpeed(Double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setNoOfAlert(Integer noOfAlert) {
        this.noOfAlert = noOfAlert;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeIST(String startTimeIST) {
        this.startTimeIST = startTimeIST;
    }

    public void setStartingGnss(StartingGnss startingGnss) {
        this.startingGnss = startingGnss;
    }

    public void setStartingPlace(String startingPlace) {
        this.startingPlace = startingPlace;
    }

    public void setStartingPlaceAddress(String startingPlaceAddress) {
        this.startingPlaceAddress = startingPlaceAddress;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public void setTripRoute(String tripRoute) {
        this.tripRoute = tripRoute;
    }

    public void setTripRouteWithColorCode(String tripRouteWithColorCode) {
        this.tripRouteWithColorCode = tripRouteWithColorCode;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

}
