/*
 * Holds a tag reply with three JSON keys, "response", "result" and "status", each exposed through
 * a getter and a setter.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripTagResponse {

    @SerializedName("response")
    @Expose
    private TagResponse response;
    @SerializedName("result")
    @Expose
    private String result;
    /**
     * Boxed Integer, so a missing status stays null, and unboxing it to int without a check would
     * throw.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public TagResponse getResponse() {
        return response;
    }

    public void setResponse(TagResponse response) {
        this.response = response;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
