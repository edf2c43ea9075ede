/*
 * Gson-mapped reply to a tag change, echoing the result text, numeric status, the tag and the trip
 * id.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagResponse {
    /**
     * All fields are boxed or String and stay null when their keys are missing.
     */
    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("tag")
    @Expose
    private String tag;
    /**
     * Integer here, while TripSummaryResult holds tripId as a String, so comparing the two needs a
     * conversion.
     */
    @SerializedName("tripId")
    @Expose
    private Integer tripId;

    public String getResult() {
        return result;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public Integer getTripId() {
        return tripId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTripId(Integer tripId) {
        this.tripId = tripId;
    }

}
