/*
 * Gson envelope for a single-trip response: result text, numeric status and one TripSummaryResult,
 * null when absent.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.SerializedName;

public class TripSumDetailDao<T> {
    @SerializedName("result")
    public String result;

    @SerializedName("status")
    public Integer status;

    @SerializedName("response")
    public TripSummaryResult response = null;
}
