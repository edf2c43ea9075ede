/*
 * Holds four optional Boolean flags read from the JSON keys "ByAmount", "BySoC", "ByTime" and
 * "ByUnits". Because they are boxed, each is null when its key is missing, so unboxing one
 * straight into a boolean throws NullPointerException, whereas Boolean.TRUE.equals treats null as
 * false.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class CSK30 implements Model {
    @Expose
    @SerializedName("ByAmount")
    private Boolean byAmount;
    @Expose
    @SerializedName("BySoC")
    private Boolean bySoC;
    @Expose
    @SerializedName("ByTime")
    private Boolean byTime;
    @Expose
    @SerializedName("ByUnits")
    private Boolean byUnits;

    /**
     * Returns the raw Boolean, including null.
     */
    public Boolean getByAmount() {
        return byAmount;
    }

    public Boolean getBySoC() {
        return bySoC;
    }

    public Boolean getByTime() {
        return byTime;
    }

    public Boolean getByUnits() {
        return byUnits;
    }

    /**
     * Returns null, because no identifier is carried.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public void setByAmount(Boolean byAmount) {
        this.byAmount = byAmount;
    }

    public void setBySoC(Boolean bySoC) {
        this.bySoC = bySoC;
    }

    public void setByTime(Boolean byTime) {
        this.byTime = byTime;
    }

    public void setByUnits(Boolean byUnits) {
        this.byUnits = byUnits;
    }
}
