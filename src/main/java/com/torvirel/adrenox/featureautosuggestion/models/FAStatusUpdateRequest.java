/*
 * Gson body that saves one vehicle's feature-tips setting. Both fields are final and are set only
 * by the constructor, and they are serialized as "vin" and "setting".
 */
package com.torvirel.adrenox.featureautosuggestion.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Saves the feature-tips setting of one vehicle: 1 on, 0 off.
 */
public class FAStatusUpdateRequest {

    @SerializedName("vin")
    @Expose
    private final String vin;
    @SerializedName("setting")
    @Expose
    private final int setting;

    public FAStatusUpdateRequest(String vin, int setting) {
        this.vin = vin;
        this.setting = setting;
    }
}
