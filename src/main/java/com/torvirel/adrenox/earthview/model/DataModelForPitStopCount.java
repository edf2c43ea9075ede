/*
 * Gson model for one element of CategoryPitStopCountResponse's list, pairing a category string
 * with its pit stop count.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataModelForPitStopCount {
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * This is boxed, so a missing count reads as null rather than zero.
     */
    @SerializedName("pitStopCount")
    @Expose
    private Integer pitStopCount;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getPitStopCount() {
        return pitStopCount;
    }

    public void setPitStopCount(Integer pitStopCount) {
        this.pitStopCount = pitStopCount;
    }


}
