/*
 * Collects the fields of a saved or edited trip route as a request body. Gson writes each field
 * under the key given in its SerializedName, and toString renders the same keys as JSON-like text.
 * Nothing is checked or derived, so whatever a setter stores is what Gson writes. Apart from the
 * primitive editFlag, every field starts out null.
 */
package com.torvirel.adrenox.routedeviation.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveEditRouteDateDeviationRequest {

    /**
     * Primitive, so it defaults to false and Gson always writes it, unlike the reference fields,
     * which may be null.
     */
    @SerializedName("editFlag")
    @Expose
    private boolean editFlag;
    /**
     * An Integer rather than a boolean, so it can be left null. toString prints it bare, for
     * example 1 or null.
     */
    @SerializedName("isAlertEnabled")
    @Expose
    private Integer isAlertEnabled;
    @SerializedName("endLocName")
    @Expose
    private String endLocName;
    @SerializedName("generatedRoute")
    @Expose
    private String generatedRoute;
    @SerializedName("pointsName")
    @Expose
    private String pointsName;
    @SerializedName("vid")
    @Expose
    private String vid;
    /**
     * A single String, so any set of coordinates must already be joined into it by the caller.
     */
    @SerializedName("latitudeLongitudes")
    @Expose
    private String latitudeLongitudes;
    @SerializedName("tripScheduledEndTime")
    @Expose
    private String tripScheduledEndTime;
    @SerializedName("startLocName")
    @Expose
    private String startLocName;
    @SerializedName("tripDetailsId")
    @Expose
    private String tripDetailsId;
    /**
     * Held as text, yet toString prints it without quotes: a value of 12.5 appears as
     * "estimatedDistance" : 12.5, while Gson writes the String as "12.5".
     */
    @SerializedName("estimatedDistance")
    @Expose
    private String estimatedDistance;
    @SerializedName("routeSequence")
    @Expose
    private String routeSequence;
    @SerializedName("tripScheduledStartTime")
    @Expose
    private String tripScheduledStartTime;
    @SerializedName("tripStatus")
    @Expose
    private String tripStatus;
    @SerializedName("tripName")
    @Expose
    private String tripName;

    public String getEndLocName() {
        return endLocName;
    }

    public void setEndLocName(String endLocName) {
        this.endLocName = endLocName;
    }

    public String getEstimatedDistance() {
        return estimatedDistance;
    }

    public void setEstimatedDistance(String estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    public boolean isEditFlag() {
        return editFlag;
    }

    public void setEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
    }

    public String getGeneratedRoute() {
        return generatedRoute;
    }

    public void setGeneratedRoute(String generatedRoute) {
        this.generatedRoute = generatedRoute;
    }

    public Integer getIsAlertEnabled() {
        return isAlertEnabled;
    }

    public void setIsAlertEnabled(Integer isAlertEnabled) {
        this.isAlertEnabled = isAlertEnabled;
    }

    public String getLatitudeLongitudes() {
        return latitudeLongitudes;
    }

    public void setLatitudeLongitudes(String latitudeLongitudes) {
        this.latitudeLongitudes = latitudeLongitudes;
    }

    public String getPointsName() {
        return pointsName;
    }

    public void setPointsName(String pointsName) {
        this.pointsName = pointsName;
    }

    public String getRouteSequence() {
        return routeSequence;
    }

    public void setRouteSequence(String routeSequence) {
        this.routeSequence = routeSequence;
    }

    public String getStartLocName() {
        return startLocName;
    }

    public void setStartLocName(String startLocName) {
        this.startLocName = startLocName;
    }

    public String getTripDetailsId() {
        return tripDetailsId;
    }

    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }

    public String getTripName() {
        return tripName;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public String getTripScheduledEndTime() {
        return tripScheduledEndTime;
    }

    public void setTripScheduledEndTime(String tripScheduledEndTime) {
        this.tripScheduledEndTime = tripScheduledEndTime;
    }

    public String getTripScheduledStartTime() {
        return tripScheduledStartTime;
    }

    public void setTripScheduledStartTime(String tripScheduledStartTime) {
        this.tripScheduledStartTime = tripScheduledStartTime;
    }

    public String getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * Builds the text by hand in declaration order and never returns null. Every value is quoted
     * except editFlag, isAlertEnabled and estimatedDistance. With editFlag false, isAlertEnabled 1
     * and vid unset, the text starts {"editFlag" : false, "isAlertEnabled" : 1, and later holds
     * "vid" : "null", because a null String is concatenated as the word null inside the quotes.
     */
    @NonNull
    @Override
    public String toString() {
        return "{" +
                "\"editFlag\" : " + editFlag +
                ", \"isAlertEnabled\" : " + isAlertEnabled +
                ", \"endLocName\" : \"" + endLocName + '\"' +
                ", \"generatedRoute\" : \"" + generatedRoute + '\"' +
                ", \"pointsName\" : \"" + pointsName + '\"' +
                ", \"vid\" : \"" + vid + '\"' +
                ", \"latitudeLongitudes\" : \"" + latitudeLongitudes + '\"' +
                ", \"tripScheduledEndTime\" : \"" + tripScheduledEndTime + '\"' +
                ", \"startLocName\" : \"" + startLocName + '\"' +
                ", \"tripDetailsId\" : \"" + tripDetailsId + '\"' +
                ", \"estimatedDistance\" : " + estimatedDistance +
                ", \"routeSequence\" : \"" + routeSequence + '\"' +
                ", \"tripScheduledStartTime\" : \"" + tripScheduledStartTime + '\"' +
                ", \"tripStatus\" : \"" + tripStatus + '\"' +
                ", \"tripName\" : \"" + tripName + '\"' +
                '}';
    }
}
