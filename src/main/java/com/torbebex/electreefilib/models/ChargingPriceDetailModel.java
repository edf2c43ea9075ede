/*
 * Holds one price-detail row read from JSON. Gson maps each capitalized key named in
 * @SerializedName onto a private field, and the getters and setters pass values through unchanged.
 * Unlike the point price model, the price here is a string, and two fields are typed Object, so
 * their runtime type depends on the JSON.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class ChargingPriceDetailModel implements Model {
    @SerializedName("ActionID")
    private Integer actionID;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * Declared as Object, Gson fills it with whatever the JSON holds: a String for text, a Double
     * for a number, a map for an object, or null.
     */
    @SerializedName("CreatedOn")
    private Object createdOn;
    @SerializedName("FromTime")
    private String fromTime;
    /**
     * Price is a String here, so callers must parse it before doing arithmetic.
     */
    @SerializedName("Price")
    private String price;
    @SerializedName("PriceDetailID")
    private Integer priceDetailID;
    @SerializedName("ReferenceID")
    private Integer referenceID;
    @SerializedName("StatusID")
    private Integer statusID;
    @SerializedName("ToTime")
    private String toTime;
    /**
     * Total is typed Object for the same reason as CreatedOn; a numeric Total arrives as a Double,
     * not an Integer.
     */
    @SerializedName("Total")
    private Object total;

    /**
     * Always returns null, so this row offers no identity through the Model interface.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public Integer getActionID() {
        return actionID;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public String getFromTime() {
        return fromTime;
    }

    public String getPrice() {
        return price;
    }

    public Integer getPriceDetailID() {
        return priceDetailID;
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

    public Object getTotal() {
        return total;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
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

    public void setReferenceID(Integer referenceID) {
        this.referenceID = referenceID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public void setTotal(Object total) {
        this.total = total;
    }
}
