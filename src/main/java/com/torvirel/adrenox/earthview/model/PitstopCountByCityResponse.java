/*
 * Wraps the reply that counts pit stops per city: the "dataModel" JSON array becomes a list of
 * DataModelForPitStopCountByCityResponse, beside the message and status code. It has the same
 * shape as GetAllPitStopLocationResponse, and only the element type of the list differs.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PitstopCountByCityResponse {

    /**
     * Null, not an empty list, when the reply has no "dataModel" key, so check for null before
     * iterating.
     */
    @SerializedName("dataModel")
    @Expose
    private List<DataModelForPitStopCountByCityResponse> dataModel = null;
    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public List<DataModelForPitStopCountByCityResponse> getDataModel() {
        return dataModel;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<DataModelForPitStopCountByCityResponse> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
