/*
 * Top-level trip history reply holding a status code, a list of response messages and a list of
 * TripHistoryDM entries, each read from its annotated JSON key.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripHistory {
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    /**
     * Both lists start null and stay null if the JSON lacks their key, so callers must check them
     * before iterating.
     */
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private List<TripHistoryDM> dataModel = null;

    public List<TripHistoryDM> getDataModel() {
        return dataModel;
    }

    public void setDataModel(List<TripHistoryDM> dataModel) {
        this.dataModel = dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
