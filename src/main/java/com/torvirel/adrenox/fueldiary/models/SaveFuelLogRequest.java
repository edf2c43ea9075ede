/*
 * Carries the fields of a new fuel log entry as a plain bean, whose SerializedName keys give the
 * JSON names sent when a log is saved. Price, quantity and total cost are held as strings, so no
 * number formatting or checking happens here.
 */
package com.torvirel.adrenox.fueldiary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveFuelLogRequest {

    /**
     * Sent as entered, because nothing in this class checks that the text parses as a number.
     */
    @SerializedName("fuelPrice")
    @Expose
    private String fuelPrice;
    @SerializedName("fuelType")
    @Expose
    private String fuelType;
    @SerializedName("location")
    @Expose
    private LocationForSaveFuelLog location;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * Boxed Long, so the refill date can stay null when unset, and with Gson's default settings a
     * null field is left out of the JSON.
     */
    @SerializedName("refillDate")
    @Expose
    private Long refillDate;
    @SerializedName("totalCost")
    @Expose
    private String totalCost;

    public String getFuelPrice() {
        return fuelPrice;
    }

    public String getFuelType() {
        return fuelType;
    }

    public LocationForSaveFuelLog getLocation() {
        return location;
    }

    public String getQuantity() {
        return quantity;
    }

    public Long getRefillDate() {
        return refillDate;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setFuelPrice(String fuelPrice) {
        this.fuelPrice = fuelPrice;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setLocation(LocationForSaveFuelLog location) {
        this.location = location;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRefillDate(Long refillDate) {
        this.refillDate = refillDate;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

}
