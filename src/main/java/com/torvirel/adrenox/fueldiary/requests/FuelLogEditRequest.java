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

    /**
     * @param billAmount bill amount
     * @param quantity quantity
     * @param fuelPrice fuel price
     * @param location location
     */
    public FuelLogEditRequest(String billAmount, String quantity, String fuelPrice, String location) {
        this.billAmount = billAmount;
        this.quantity = quantity;
        this.fuelPrice = fuelPrice;
        this.location = location;
    }
}
