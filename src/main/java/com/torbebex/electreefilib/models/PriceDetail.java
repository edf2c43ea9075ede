/*
 * Gson-mapped record of one priced time band for a charger. Gson fills each field from the JSON
 * key named in its @SerializedName, and the class adds no logic beyond accessors. The key strings
 * must match the JSON exactly: renaming a Java field is harmless, but changing an annotation
 * string leaves that value unfilled.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class PriceDetail implements Model{
    @SerializedName("ChargerCode")
    private String chargerCode;
    @SerializedName("FromTime")
    private String fromTime;
    @SerializedName("ToTime")
    private String toTime;
    /**
     * Price arrives as text while Total is numeric, so callers that do arithmetic on the price
     * must parse this string themselves.
     */
    @SerializedName("Price")
    private String price;
    /**
     * Primitive double, so a missing Total key leaves 0.0 rather than null, unlike the boxed
     * Integer fields around it.
     */
    @SerializedName("Total")
    private double  total;
    @SerializedName("RateAsPer")
    private Integer  rateAsPer;
    @SerializedName("ActionID")
    private Integer  actionID;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives, such as a String for a quoted
     * value or a map for a nested object; callers must check the type before using it.
     */
    @SerializedName("CreatedOn")
    private Object  createdOn;
    @SerializedName("CreatedBy")
    private Integer  createdBy;
    @SerializedName("StatusID")
    private Integer  statusID;
    @SerializedName("ReferenceID")
    private Integer  referenceID;

    @SerializedName("PriceDetailID")
    private Integer priceDetailID;
    /**
     * The key string is matched exactly as written, so it must stay identical to the JSON for this
     * value to be read.
     */
    @SerializedName("EnergyConusmed")
    private Integer energyConusmed;

    public Integer getActionID() {
        return actionID;
    }

    public String getChargerCode() {
        return chargerCode;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public Integer getEnergyConusmed() {
        return energyConusmed;
    }

    public String getFromTime() {
        return fromTime;
    }

    /**
     * Returns null even though PriceDetailID is present, so callers that need an identifier must
     * read getPriceDetailID instead.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public String getPrice() {
        return price;
    }

    public Integer getPriceDetailID() {
        return priceDetailID;
    }

    public Integer getRateAsPer() {
        return rateAsPer;
    }

    public Integer getReferenceID() {
        return referenceID;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public String getToTime() {
        return toTime;
    }

    public double getTotal() {
        return total;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public void setChargerCode(String chargerCode) {
        this.chargerCode = chargerCode;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public void setEnergyConusmed(Integer energyConusmed) {
        this.energyConusmed = energyConusmed;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceDetailID(Integer priceDetailID) {
        this.priceDetailID = priceDetailID;
    }

    public void setRateAsPer(Integer rateAsPer) {
        this.rateAsPer = rateAsPer;
    }

    public void setReferenceID(Integer referenceID) {
        this.referenceID = referenceID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
