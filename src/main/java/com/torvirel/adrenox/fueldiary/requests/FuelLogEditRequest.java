package com.torvirel.adrenox.fueldiary.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for edit. billAmount is sent under the JSON key "totalCost", and location is a
 * plain string here.
 */
public class FuelLogEditRequest {

    @Expose
    @SerializedName("totalCost")
    private String billAmount;
    @Expose
    @SerializedName("quantity")
    private String quantity;
    @Expose
    @SerializedName("fuelPrice")
    private String fuelPrice;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("refillDate")
    private long refillDate;

    /**
     * @param billAmount bill amount
     * @param quantity quantity
     * @param fuelPrice fuel price
     * @param location location
     * @param refillDate refill time in milliseconds
     */
    public FuelLogEditRequest(String billAmount, String quantity, String fuelPrice, String location, long refillDate) {
        this.billAmount = billAmount;
        this.quantity = quantity;
        this.fuelPrice = fuelPrice;
        this.location = location;
        this.refillDate = refillDate;
    }
}
