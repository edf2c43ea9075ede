/*
 * Collects everything needed to save a route: vid, status, sequence, coordinate and route strings,
 * names, estimates, alert flag and summary id. All values go in through one thirteen-argument
 * constructor and can later be replaced with setters. Gson writes each field under its annotated
 * key, and the class is Serializable so it can be passed whole between components.
 */
package com.torvirel.adrenox.routeandplace.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveRouteRequest implements Serializable {
    @Expose
    @SerializedName("endLocName")
    private String endLocName;
    /**
     * A primitive double, so it is always written and defaults to 0.0; it can never be left out as
     * null.
     */
    @Expose
    @SerializedName("estimatedDistance")
    private double estimatedDistance;
    /**
     * The JSON key is spelled estimatedTravleTime; renaming the Java field is harmless only while
     * this annotation keeps that exact key.
     */
    @Expose
    @SerializedName("estimatedTravleTime")
    private double estimatedTravleTime;
    @Expose
    @SerializedName("generatedRoute")
    private String generatedRoute;
    /**
     * Boxed Integer, so it can be null, and Gson by default leaves null fields out of the output.
     */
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
    @Expose
    @SerializedName("tripName")
    private String tripName;
    @Expose
    @SerializedName("tripStatus")
    private String tripStatus;
    @Expose
    @SerializedName("tripSummaryId")
    private String tripSummaryId;
    @Expose
    @SerializedName("vid")
    private String vid;

    /**
     * Parameter order differs from field order; neighbouring String parameters such as
     * startLocName, endLocName and tripName can be swapped without a compile error, while the two
     * doubles and the Integer sit in positions seven to nine.
     */
    public SaveRouteRequest(String vid, String tripStatus, String routeSequence, String latitudeLongitudes, String generatedRoute, String pointsName, double estimatedDistance, double estimatedTravleTime, Integer isAlertEnabled, String startLocName, String endLocName, String tripName, String tripSummaryId) {
        this.vid = vid;
        this.tripStatus = tripStatus;

        this.routeSequence = routeSequence;
        this.latitudeLongitudes = latitudeLongitudes;
        this.generatedRoute = generatedRoute;
        this.pointsName = pointsName;
        this.estimatedDistance = estimatedDistance;
        this.estimatedTravleTime = estimatedTravleTime;
        this.isAlertEnabled = isAlertEnabled;
        this.startLocName = startLocName;
        this.endLocName = endLocName;
        this.tripName = tripName;
        this.tripSummaryId = tripSummaryId;
    }

    public String getEndLocName() {
        return this.endLocName;
    }

    public double getEstimatedDistance() {
        return this.estimatedDistance;
    }

    public double getEstimatedTravleTime() {
        return this.estimatedTravleTime;
    }

    public String getGeneratedRoute() {
        return this.generatedRoute;
    }

    /**
     * Returns the boxed value; unboxing it into an int throws NullPointerException when it was set
     * to null.
     */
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

    public String getTripName() {
        return this.tripName;
    }

    public String getTripStatus() {
        return this.tripStatus;
    }

    public String getTripSummaryId() {
        return this.tripSummaryId;
    }

    public String getVid() {
        return this.vid;
    }

    public void setEndLocName(String endLocName) {
        this.endLocName = endLocName;
    }

    public void setEstimatedDistance(double estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    public void setEstimatedTravleTime(double estimatedTravleTime) {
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

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    public void setTripSummaryId(String tripSummaryId) {
        this.tripSummaryId = tripSummaryId;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * Numbers are written unquoted and strings quoted, so estimatedDistance 12.5 gives
     * "estimatedDistance":12.5 and a null isAlertEnabled gives a bare null, while null strings
     * appear as "null" in quotes.
     */
    public String toString() {
        return "{\"vid\":\"" + this.vid + "\", \"tripStatus\":\"" + this.tripStatus + "\", \"routeSequence\":\"" + this.routeSequence + "\", \"latitudeLongitudes\":\"" + this.latitudeLongitudes + "\", \"generatedRoute\":\"" + this.generatedRoute + "\", \"pointsName\":\"" + this.pointsName + "\", \"estimatedDistance\":" + this.estimatedDistance + ", \"estimatedTravleTime\":" + this.estimatedTravleTime + ", \"isAlertEnabled\":" + this.isAlertEnabled + ", \"startLocName\":\"" + this.startLocName + "\", \"endLocName\":\"" + this.endLocName + "\", \"tripName\":\"" + this.tripName + "\", \"tripSummaryId\":\"" + this.tripSummaryId + "\"}";
    }
}
