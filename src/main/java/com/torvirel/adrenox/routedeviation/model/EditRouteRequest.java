/*
 * Carries a route's trip, location, distance and alert fields as a JSON request body through Gson,
 * each field under the key in its @SerializedName. It holds no logic and no Parcel support; it is
 * built either with the empty constructor plus setters or with the thirteen-argument constructor.
 * Under Gson's default settings null fields are left out of the JSON, while editFlag, a primitive,
 * is always written.
 */
package com.torvirel.adrenox.routedeviation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditRouteRequest {

    /**
     * The Java field is vin but the JSON key is vid; renaming the field leaves the key unchanged,
     * and editing the annotation changes what the server receives.
     */
    @SerializedName("vid")
    @Expose
    private String vin;
    @SerializedName("startLocName")
    @Expose
    private String startLocName;
    @SerializedName("endLocName")
    @Expose
    private String endLocName;
    /**
     * A plain String here, whereas Datum holds a TripStatus object under the same key, so a
     * Datum's value cannot be passed straight in.
     */
    @SerializedName("tripStatus")
    @Expose
    private String tripStatus;
    @SerializedName("latitudeLongitudes")
    @Expose
    private String latitudeLongitudes;
    @SerializedName("generatedRoute")
    @Expose
    private String generatedRoute;
    @SerializedName("pointsName")
    @Expose
    private String pointsName;
    /**
     * Boxed Integer: left null, the key is dropped from the JSON rather than sent as 0.
     */
    @SerializedName("estimatedDistance")
    @Expose
    private Integer estimatedDistance;
    /**
     * The key is spelled estimatedTravleTime exactly as the annotation has it; changing that
     * spelling changes the JSON key.
     */
    @SerializedName("estimatedTravleTime")
    @Expose
    private Integer estimatedTravleTime;
    /**
     * Boxed Integer sent as given; the class places no range on it.
     */
    @SerializedName("isAlertEnabled")
    @Expose
    private Integer isAlertEnabled;
    /**
     * Primitive boolean, so it is always serialized and is false after the empty constructor.
     */
    @SerializedName("editFlag")
    @Expose
    private boolean editFlag;
    @SerializedName("tripDetailsId")
    @Expose
    private String tripDetailsId;
    @SerializedName("tripName")
    @Expose
    private String tripName;
    /**
     * No args constructor for use in serialization
     *
     */
    public EditRouteRequest() {
    }

    /**
     *
     * @param endLocName
     * @param startLocName
     * @param tripStatus
     * @param latitudeLongitudes
     * @param generatedRoute
     * @param pointsName
     * @param estimatedDistance
     * @param estimatedTravleTime
     * @param isAlertEnabled
     * @param vin
     */
    public EditRouteRequest(String vin, String tripStatus, String latitudeLongitudes, String generatedRoute, String pointsName, Integer estimatedDistance, Integer estimatedTravleTime, Integer isAlertEnabled, String startLocName, String endLocName,String tripName,String tripDetailsId,boolean editFlag) {
        // Parameter order differs from field order: vin, tripStatus, latitudeLongitudes,
        // generatedRoute, pointsName, estimatedDistance, estimatedTravleTime, isAlertEnabled,
        // startLocName, endLocName, tripName, tripDetailsId, editFlag. Many neighbours are
        // Strings, so swapped arguments still compile; passing startLocName and endLocName in
        // reverse, for example, sends each name under the other key.
        this.vin = vin;
        this.tripStatus = tripStatus;
        this.latitudeLongitudes = latitudeLongitudes;
        this.generatedRoute = generatedRoute;
        this.pointsName = pointsName;
        this.estimatedDistance = estimatedDistance;
        this.estimatedTravleTime = estimatedTravleTime;
        this.isAlertEnabled = isAlertEnabled;
        this.startLocName = startLocName;
        this.endLocName = endLocName;
        this.tripName = tripName;
        this.tripDetailsId = tripDetailsId;
        this.editFlag = editFlag;



    }

    /**
     *
     * @return
     * The vin
     */
    public String getVin() {
        // Returns the value that is serialized under the vid key.
        return vin;
    }

    /**
     *
     * @param vin
     * The vin
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     *
     * @return
     * The startLocName
     */
    public String getStartLocName() {
        return startLocName;
    }

    /**
     *
     * @param startLocName
     * The startLocName
     */
    public void setStartLocName(String startLocName) {
        this.startLocName = startLocName;
    }

    /**
     *
     * @return
     * The endLocName
     */
    public String getEndLocName() {
        return endLocName;
    }

    /**
     *
     * @param endLocName
     * The endLocName
     */
    public void setEndLocName(String endLocName) {
        this.endLocName = endLocName;
    }

    /**
     *
     * @return
     * The tripStatus
     */
    public String getTripStatus() {
        return tripStatus;
    }

    /**
     *
     * @param tripStatus
     * The tripStatus
     */
    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    /**
     *
     * @return
     * The latitudeLongitudes
     */
    public String getLatitudeLongitudes() {
        return latitudeLongitudes;
    }

    /**
     *
     * @param latitudeLongitudes
     * The latitudeLongitudes
     */
    public void setLatitudeLongitudes(String latitudeLongitudes) {
        this.latitudeLongitudes = latitudeLongitudes;
    }

    /**
     *
     * @return
     * The generatedRoute
     */
    public String getGeneratedRoute() {
        return generatedRoute;
    }

    /**
     *
     * @param generatedRoute
     * The generatedRoute
     */
    public void setGeneratedRoute(String generatedRoute) {
        this.generatedRoute = generatedRoute;
    }

    /**
     *
     * @return
     * The pointsName
     */
    public String getPointsName() {
        return pointsName;
    }

    /**
     *
     * @param pointsName
     * The pointsName
     */
    public void setPointsName(String pointsName) {
        this.pointsName = pointsName;
    }

    /**
     *
     * @return
     * The estimatedDistance
     */
    public Integer getEstimatedDistance() {
        return estimatedDistance;
    }

    /**
     *
     * @param estimatedDistance
     * The estimatedDistance
     */
    public void setEstimatedDistance(Integer estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    /**
     *
     * @return
     * The estimatedTravleTime
     */
    public Integer getEstimatedTravleTime() {
        return estimatedTravleTime;
    }

    /**
     *
     * @param estimatedTravleTime
     * The estimatedTravleTime
     */
    public void setEstimatedTravleTime(Integer estimatedTravleTime) {
        this.estimatedTravleTime = estimatedTravleTime;
    }

    /**
     *
     * @return
     * The isAlertEnabled
     */
    public Integer getIsAlertEnabled() {
        return isAlertEnabled;
    }

    /**
     *
     * @param isAlertEnabled
     * The isAlertEnabled
     */
    public void setIsAlertEnabled(Integer isAlertEnabled) {
        this.isAlertEnabled = isAlertEnabled;
    }
    /**
     *
     * @return
     * The tripDetailsId
     */
    public String getTripDetailsId() {
        return tripDetailsId;
    }

    /**
     *
     * @param tripDetailsId
     * The tripDetailsId
     */
    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }
    /**
     *
     * @return
     * The tripName
     */
    public String getTripName() {
        return tripName;
    }

    /**
     *
     * @param tripName
     * The tripName
     */
    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    /**
     * Gson reads the field directly rather than through this getter, so the JSON key comes from
     * the annotation on editFlag.
     */
    public boolean isEditFlag() {
        return editFlag;
    }

    public void setEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
    }


}
