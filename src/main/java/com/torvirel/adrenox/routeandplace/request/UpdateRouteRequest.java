/*
 * Describes an edit to an existing route, identified by tripDetailsId, with the same route fields
 * as SaveRouteRequest plus an edit flag. It has no explicit constructor, so an instance starts
 * with every field null and is filled only through setters. All fields are boxed types, so any
 * field never set stays null, and Gson by default leaves it out of the JSON.
 */
package com.torvirel.adrenox.routeandplace.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateRouteRequest {
    /**
     * Boolean rather than boolean, so an unset flag is null and omitted instead of being sent as
     * false.
     */
    @Expose
    @SerializedName("editFlag")
    private Boolean editFlag;
    @Expose
    @SerializedName("endLocName")
    private String endLocName;
    /**
     * Integer here while SaveRouteRequest uses double; a caller converting with an (int) cast
     * truncates, so 12.9 becomes 12.
     */
    @Expose
    @SerializedName("estimatedDistance")
    private Integer estimatedDistance;
    /**
     * The key keeps the same spelling as SaveRouteRequest, so both requests use the identical JSON
     * name.
     */
    @Expose
    @SerializedName("estimatedTravleTime")
    private Integer estimatedTravleTime;
    @Expose
    @SerializedName("generatedRoute")
    private String generatedRoute;
    @Expose
    @SerializedName("isAlertEnabled")
    private Integer isAlertEnabled;
    @Expose
    @SerializedName("latitudeLongitudes")
    private String latitudeLongitudes;
    @Expose
    @SerializedName("pointsName")
    private String pointsName;
    @Expose
    @SerializedName("routeSequence")
    private String routeSequence;
    @Expose
    @SerializedName("startLocName")
    private String startLocName;
    /**
     * The same key that DeleteRouteRequest and ViewRoutesRequest send to identify a route.
     */
    @Expose
    @SerializedName("tripDetailsId")
    private String tripDetailsId;
    @Expose
    @SerializedName("tripStatus")
    private String tripStatus;
    @Expose
    @SerializedName("vid")
    private String vid;

    public Boolean getEditFlag() {
        return this.editFlag;
    }

    public String getEndLocName() {
        return this.endLocName;
    }

    /**
     * Returns null when the distance was never set, so unboxing to int throws
     * NullPointerException.
     */
    public Integer getEstimatedDistance() {
        return this.estimatedDistance;
    }

    public Integer getEstimatedTravleTime() {
        return this.estimatedTravleTime;
    }

    public String getGeneratedRoute() {
        return this.generatedRoute;
    }

    public Integer getIsAlertEnabled() {
        return this.isAlertEnabled;
    }

    public String getLatitudeLongitudes() {
        return this.latitudeLongitudes;
    }

    public String getPointsName() {
        return this.pointsName;
    }

    public String getRouteSequence() {
        return this.routeSequence;
    }

    public String getStartLocName() {
        return this.startLocName;
    }

    public String getTripDetailsId() {
        return this.tripDetailsId;
    }

    public String getTripStatus() {
        return this.tripStatus;
    }

    public String getVid() {
        return this.vid;
    }

    public void setEditFlag(Boolean editFlag) {
        this.editFlag = editFlag;
    }

    public void setEndLocName(String endLocName) {
        this.endLocName = endLocName;
    }

    public void setEstimatedDistance(Integer estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    public void setEstimatedTravleTime(Integer estimatedTravleTime) {
        this.estimatedTravleTime = estimatedTravleTime;
    }

    public void setGeneratedRoute(String generatedRoute) {
        this.generatedRoute = generatedRoute;
    }

    public void setIsAlertEnabled(Integer isAlertEnabled) {
        this.isAlertEnabled = isAlertEnabled;
    }

    public void setLatitudeLongitudes(String latitudeLongitudes) {
        this.latitudeLongitudes = latitudeLongitudes;
    }

    public void setPointsName(String pointsName) {
        this.pointsName = pointsName;
    }

    public void setRouteSequence(String routeSequence) {
        this.routeSequence = routeSequence;
    }

    public void setStartLocName(String startLocName) {
        this.startLocName = startLocName;
    }

    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
