package com.torvirel.adrenox.featureautosuggestion.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Turns the feature auto-suggestions of a car on (1) or off (0).
 */
public class FAStatusUpdateRequest {

    @SerializedName("vin")
    @Expose
    private String vin;

    @SerializedName("status")
    @Expose
    private int status;

    public FAStatusUpdateRequest(String vin, int status) {
        this.vin = vin;
        this.status = status;
    }
}
