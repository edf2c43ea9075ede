/*
 * Gson model for the reply to a live-tracking start or stop call, with the same three JSON keys as
 * the ignition reply. LiveTrackApiCallback treats a statusCode of 200 as success.
 */
package com.torvirel.adrenox.livetracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveTrackResponse {

    @SerializedName("responseMessage")
    @Expose
    private List<Object> responseMessage = null;
    /**
     * Nullable Integer. The callback's comparison with 200 unboxes it, so a reply without this key
     * cannot be read as success.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("dataModel")
    @Expose
    private LiveTrackDataModel dataModel;

    public LiveTrackDataModel getDataModel() {
        return dataModel;
    }

    public List<Object> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(LiveTrackDataModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<Object> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
