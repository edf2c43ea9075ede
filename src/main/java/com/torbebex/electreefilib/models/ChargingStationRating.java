/*
 * Carries the counters and review score reported for a charging station, which Gson fills from
 * JSON under the keys named in @SerializedName. Every counter is an Integer wrapper and is null
 * when its key is absent, while reviewPoint is a primitive float that defaults to 0.0. Some fields
 * lack @Expose. A Gson instance built with excludeFieldsWithoutExposeAnnotation skips those fields
 * in both directions, while a default Gson reads them all. The getters and setters only read and
 * write the fields, and getID returns null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class ChargingStationRating implements Model {

    @Expose
    @SerializedName("ActiveChargingPointCount")
    private Integer activeChargingPointCount;
    @Expose
    @SerializedName("AvailableChargersCount")
    private Integer availableChargersCount;
    /**
     * AvailableChargersCount and AvailableChargingPointCount are separate keys held in separate
     * fields, and the class derives neither from the other.
     */
    @Expose
    @SerializedName("AvailableChargingPointCount")
    private Integer availableChargingPointCount;

    @Expose
    @SerializedName("BookedChargingPointCount")
    private Integer bookedChargingPointCount;

    @SerializedName("CaptiveChargerCount")
    private Integer captiveChargerCount;
    @Expose
    @SerializedName("CategoryId")
    private Integer categoryId;
    @SerializedName("ChargerAvailableForBookingCount")
    private Integer chargerAvailableForBookingCount;
    @Expose
    @SerializedName("ChargersCount")
    private Integer chargersCount;
    /**
     * The JSON key is ChargerPointAndPriceCount, so getChargingPointsCount returns whatever
     * arrives under that name. Renaming the field does not change the key.
     */
    @Expose
    @SerializedName("ChargerPointAndPriceCount")
    private Integer chargingPointsCount;
    @Expose
    @SerializedName("ChargingPriceCount")
    private Integer chargingPriceCount;
    /**
     * Filled from the key SupportedModelCount, so getChargingStationId returns that count rather
     * than a value read from a key of its own name.
     */
    @Expose
    @SerializedName("SupportedModelCount")
    private Integer chargingStationId;

    @Expose
    @SerializedName("ConnectedToEVAndChargingCount")
    private Integer connectedToEVAndChargingCount;
    @Expose
    @SerializedName("ConnectedToEVChargerCount")
    private Integer connectedToEVChargerCount;
    @Expose
    @SerializedName("InoperativeChargingPointCount")
    private Integer inoperativeChargingPointCount;

    @Expose
    @SerializedName("LiveChargingPointCount")
    private Integer liveChargingPointCount;

    /**
     * LiveChargingPointCount, NotInOperationChargingPointCount and NotWorkingChargingPointCount
     * are independent keys. The class does not sum them or reconcile them with the other point
     * counts.
     */
    @Expose
    @SerializedName("NotInOperationChargingPointCount")
    private Integer notInOperationChargingPointCount;

    @Expose
    @SerializedName("NotWorkingChargingPointCount")
    private Integer notWorkingChargingPointCount;

    @SerializedName("OnlineChargerCount")
    private Integer onlineChargerCount;

    @SerializedName("ParkingPricePointCount")
    private Integer parkingPricePointCount;
    /**
     * This is a primitive float, so a missing or null ReviewPoint key leaves 0.0, which reads the
     * same as a score of zero.
     */
    @Expose
    @SerializedName("ReviewPoint")
    private float reviewPoint;
    @Expose
    @SerializedName("ReviewsCount")
    private Integer reviewsCount;

    @SerializedName("UnAvailableChargersCount")
    private Integer unAvailableChargersCount;

    @Expose
    @SerializedName("UsersCount")
    private Integer usersCount;

    /**
     * The getters return the boxed Integer as stored, so unboxing one into an int throws
     * NullPointerException when its key was missing.
     */
    public Integer getActiveChargingPointCount() {
        return activeChargingPointCount;
    }

    public Integer getAvailableChargersCount() {
        return availableChargersCount;
    }

    public Integer getAvailableChargingPointCount() {
        return availableChargingPointCount;
    }

    public Integer getBookedChargingPointCount() {
        return bookedChargingPointCount;
    }

    public Integer getCaptiveChargerCount() {
        return captiveChargerCount;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getChargerAvailableForBookingCount() {
        return chargerAvailableForBookingCount;
    }

    public Integer getChargersCount() {
        return chargersCount;
    }

    public Integer getChargingPointsCount() {
        return chargingPointsCount;
    }

    public Integer getChargingPriceCount() {
        return chargingPriceCount;
    }

    public Integer getChargingStationId() {
        return chargingStationId;
    }

    public Integer getConnectedToEVAndChargingCount() {
        return connectedToEVAndChargingCount;
    }

    public Integer getConnectedToEVChargerCount() {
        return connectedToEVChargerCount;
    }

    /**
     * Always returns null, so none of the ID-like fields here is offered through the Model
     * interface.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public Integer getInoperativeChargingPointCount() {
        return inoperativeChargingPointCount;
    }

    public Integer getLiveChargingPointCount() {
        return liveChargingPointCount;
    }

    public Integer getNotInOperationChargingPointCount() {
        return notInOperationChargingPointCount;
    }

    public Integer getNotWorkingChargingPointCount() {
        return notWorkingChargingPointCount;
    }

    public Integer getOnlineChargerCount() {
        return onlineChargerCount;
    }

    public Integer getParkingPricePointCount() {
        return parkingPricePointCount;
    }

    public float getReviewPoint() {
        return reviewPoint;
    }

    public Integer getReviewsCount() {
        return reviewsCount;
    }

    public Integer getUnAvailableChargersCount() {
        return unAvailableChargersCount;
    }

    public Integer getUsersCount() {
        return usersCount;
    }

    /**
     * The setters only assign and check no range, so negative counts, or counts larger than
     * chargersCount, are stored as given.
     */
    public void setActiveChargingPointCount(Integer activeChargingPointCount) {
        this.activeChargingPointCount = activeChargingPointCount;
    }

    public void setAvailableChargersCount(Integer availableChargersCount) {
        this.availableChargersCount = availableChargersCount;
    }

    public void setAvailableChargingPointCount(Integer availableChargingPointCount) {
        this.availableChargingPointCount = availableChargingPointCount;
    }

    public void setBookedChargingPointCount(Integer bookedChargingPointCount) {
        this.bookedChargingPointCount = bookedChargingPointCount;
    }

    public void setCaptiveChargerCount(Integer captiveChargerCount) {
        this.captiveChargerCount = captiveChargerCount;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setChargerAvailableForBookingCount(Integer chargerAvailableForBookingCount) {
        this.chargerAvailableForBookingCount = chargerAvailableForBookingCount;
    }

    public void setChargersCount(Integer chargersCount) {
        this.chargersCount = chargersCount;
    }

    public void setChargingPointsCount(Integer chargingPointsCount) {
        this.chargingPointsCount = chargingPointsCount;
    }

    public void setChargingPriceCount(Integer chargingPriceCount) {
        this.chargingPriceCount = chargingPriceCount;
    }

    /**
     * Writes the field that Gson maps to SupportedModelCount, so serialising this object sends the
     * value under that key.
     */
    public void setChargingStationId(Integer chargingStationId) {
        this.chargingStationId = chargingStationId;
    }

    public void setConnectedToEVAndChargingCount(Integer connectedToEVAndChargingCount) {
        this.connectedToEVAndChargingCount = connectedToEVAndChargingCount;
    }

    public void setConnectedToEVChargerCount(Integer connectedToEVChargerCount) {
        this.connectedToEVChargerCount = connectedToEVChargerCount;
    }

    public void setInoperativeChargingPointCount(Integer inoperativeChargingPointCount) {
        this.inoperativeChargingPointCount = inoperativeChargingPointCount;
    }

    public void setLiveChargingPointCount(Integer liveChargingPointCount) {
        this.liveChargingPointCount = liveChargingPointCount;
    }

    public void setNotInOperationChargingPointCount(Integer notInOperationChargingPointCount) {
        this.notInOperationChargingPointCount = notInOperationChargingPointCount;
    }

    public void setNotWorkingChargingPointCount(Integer notWorkingChargingPointCount) {
        this.notWorkingChargingPointCount = notWorkingChargingPointCount;
    }

    public void setOnlineChargerCount(Integer onlineChargerCount) {
        this.onlineChargerCount = onlineChargerCount;
    }

    public void setParkingPricePointCount(Integer parkingPricePointCount) {
        this.parkingPricePointCount = parkingPricePointCount;
    }

    /**
     * Accepts any float, including NaN, without clamping it to a rating scale.
     */
    public void setReviewPoint(float reviewPoint) {
        this.reviewPoint = reviewPoint;
    }

    public void setReviewsCount(Integer reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public void setUnAvailableChargersCount(Integer unAvailableChargersCount) {
        this.unAvailableChargersCount = unAvailableChargersCount;
    }

    public void setUsersCount(Integer usersCount) {
        this.usersCount = usersCount;
    }
}
