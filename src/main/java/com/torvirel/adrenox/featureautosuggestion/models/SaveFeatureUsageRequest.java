package com.torvirel.adrenox.featureautosuggestion.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Tells the server that the user opened a feature, so its tips stop being suggested.
 */
public class SaveFeatureUsageRequest {

    @SerializedName("vin")
    @Expose
    private final String vin;
    @SerializedName("featureCode")
    @Expose
    private final String featureCode;

    public SaveFeatureUsageRequest(String vin, String featureCode) {
        this.vin = vin;
        this.featureCode = featureCode;
    }
}
