/*
 * Gson model for one point-of-interest observation. It records when the observation was made, the
 * latitude and longitude, a location string, the chosen poi with its source and id, and the
 * transaction id it belongs to. It has no Parcelable support and no no-argument constructor.
 * Instances are built through the eight-argument constructor and read back through getters.
 */
package com.torvirel.adrenox.poi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PoiObseravationModel {
    /**
     * A boxed Long, so a missing time can be stored as null. The coordinate fields below are boxed
     * Doubles for the same reason.
     */
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("poi")
    @Expose
    private String poi;
    @SerializedName("poiSource")
    @Expose
    private String poiSource;
    @SerializedName("poiChosenId")
    @Expose
    private String poiChosenId;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    /**
     * The arguments map one to one onto the fields in declaration order. Nothing is validated, so
     * nulls and out-of-range coordinates are stored as given.
     */
    public PoiObseravationModel(Long timestamp, Double latitude, Double longitude, String location, String poi, String poiSource, String poiChosenId, String transactionId) {
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.location = location;
        this.poi = poi;
        this.poiSource = poiSource;
        this.poiChosenId = poiChosenId;
        this.transactionId = transactionId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getPoi() {
        return poi;
    }

    public String getPoiChosenId() {
        return poiChosenId;
    }

    public String getPoiSource() {
        return poiSource;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public void setPoiChosenId(String poiChosenId) {
        this.poiChosenId = poiChosenId;
    }

    public void setPoiSource(String poiSource) {
        this.poiSource = poiSource;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
