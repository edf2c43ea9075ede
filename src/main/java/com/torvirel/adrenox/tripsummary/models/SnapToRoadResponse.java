/*
 * Gson-mapped snap-to-road reply holding a numeric response code and a SnapToRoadResults payload;
 * it is the type OnSnapToRoadListener receives on success.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SnapToRoadResponse {
    /**
     * Boxed, so a reply without responseCode gives null here.
     */
    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("results")
    @Expose
    private SnapToRoadResults results;

    public Integer getResponseCode() {
        return responseCode;
    }

    public SnapToRoadResults getResults() {
        return results;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResults(SnapToRoadResults results) {
        this.results = results;
    }

}
