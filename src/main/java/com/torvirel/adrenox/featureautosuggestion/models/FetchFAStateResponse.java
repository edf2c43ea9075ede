package com.torvirel.adrenox.featureautosuggestion.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the feature-tips setting, for both the fetch and the save.
 */
public class FetchFAStateResponse {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("dataModel")
    @Expose
    private DataModel dataModel;

    /**
     * Boxed: callers compare it with == 200 and so need the server to send it.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public DataModel getDataModel() {
        return dataModel;
    }
}
