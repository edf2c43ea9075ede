package com.torvirel.adrenox.featureautosuggestion.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The feature-tips setting of a vehicle: 1 on, 0 off.
 */
public class DataModel {

    @SerializedName("setting")
    @Expose
    private Integer setting;

    public Integer getSetting() {
        return setting;
    }
}
