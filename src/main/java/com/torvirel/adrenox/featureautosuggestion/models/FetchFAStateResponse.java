package com.torvirel.adrenox.featureautosuggestion.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the feature auto-suggestion state call.
 */
public class FetchFAStateResponse {

    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    @SerializedName("dataModel")
    @Expose
    private DataModel dataModel;

    public int getStatusCode() {
        return statusCode;
    }

    public DataModel getDataModel() {
        return dataModel;
    }
}
