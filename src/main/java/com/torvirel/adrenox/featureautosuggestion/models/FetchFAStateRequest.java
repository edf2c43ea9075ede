package com.torvirel.adrenox.featureautosuggestion.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks whether the feature auto-suggestions of a car are on.
 */
public class FetchFAStateRequest {

    @SerializedName("vin")
    @Expose
    private String vin;

    public FetchFAStateRequest(String vin) {
        this.vin = vin;
    }
}
