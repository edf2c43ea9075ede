/*
 * Gson-mapped price band returned for a connector type: a from/to time window, two prices and a
 * season type id, exposed through plain accessors with no computation.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class PriceDetailsByConnectorTypeIdApi implements Model {

    /**
     * Both prices are primitive doubles, so an absent Price or PriceP key leaves 0.0, which cannot
     * be told apart from a real zero price.
     */
    @SerializedName("Price")
    private double price;
    @SerializedName("PriceP")
    private double priceP;
    @SerializedName("FromTime")
    private String fromTime;
    @SerializedName("ToTime")
    private String toTime;
    @SerializedName("SeasonTypeId")
    private Integer seasonTypeId;

    /**
     * Returns null, so this type offers no key through the Model interface.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public String getFromTime() {
        return fromTime;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceP() {
        return priceP;
    }

    public Integer getSeasonTypeId() {
        return seasonTypeId;
    }

    public String getToTime() {
        return toTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceP(double priceP) {
        this.priceP = priceP;
    }

    public void setSeasonTypeId(Integer seasonTypeId) {
        this.seasonTypeId = seasonTypeId;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }
}
