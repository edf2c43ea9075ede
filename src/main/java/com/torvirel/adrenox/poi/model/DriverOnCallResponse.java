/*
 * Gson maps the "results" array of a response onto a list of DriverServiceAgentResponse entries
 * here. The list stays null when the key is absent from the JSON.
 */
package com.torvirel.adrenox.poi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DriverOnCallResponse {

    @SerializedName("results")
    @Expose
    private List<DriverServiceAgentResponse> results;

    public List<DriverServiceAgentResponse> getResults() {
        return results;
    }

    public void setResults(List<DriverServiceAgentResponse> results) {
        this.results = results;
    }

}
