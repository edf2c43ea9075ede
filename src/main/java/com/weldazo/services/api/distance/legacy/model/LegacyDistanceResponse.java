/*
 * Mutable top-level holder for a legacy distance reply: Gson reads responseCode, version and a
 * results array, turning each array element into a Distance. The with-methods set the same fields
 * as the setters and return this for chaining.
 */
package com.weldazo.services.api.distance.legacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LegacyDistanceResponse {

    @SerializedName("responseCode")
    @Expose
    private long responseCode;
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * Stays null, not empty, when the JSON has no results key, so callers must check before
     * iterating.
     */
    @SerializedName("results")
    @Expose
    private List<Distance> results = null;

    public long getResponseCode() {
        return responseCode;
    }

    public List<Distance> getResults() {
        return results;
    }

    public String getVersion() {
        return version;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public void setResults(List<Distance> results) {
        this.results = results;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public LegacyDistanceResponse withResponseCode(long responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public LegacyDistanceResponse withResults(List<Distance> results) {
        this.results = results;
        return this;
    }

    public LegacyDistanceResponse withVersion(String version) {
        this.version = version;
        return this;
    }
}
