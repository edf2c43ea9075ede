/*
 * Gson envelope for list responses: a result string, a numeric status and the TripSummaryResult
 * list under response, null when absent.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultDao<T> {
    @SerializedName("result")
    public String result;

    @SerializedName("status")
    public Integer status;

    @SerializedName("response")
    public List<TripSummaryResult> response = null;
}
