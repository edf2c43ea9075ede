package com.torvirel.adrenox.featureautosuggestion.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the feature-tips setting of one vehicle.
 */
public class FetchFAStateRequest {

    @SerializedName("vin")
    @Expose
    private final String vin;

    public FetchFAStateRequest(String vin) {
        this.vin = vin;
    }
}
