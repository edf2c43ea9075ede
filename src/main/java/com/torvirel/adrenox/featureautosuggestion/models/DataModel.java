package com.torvirel.adrenox.featureautosuggestion.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The feature auto-suggestion state of a car: setting 1 is on.
 */
public class DataModel {

    @SerializedName("setting")
    @Expose
    private Integer setting;

    public Integer getSetting() {
        return setting;
    }
}
