/*
 * Gson envelope for a list of DataModelForPlaces plus a response message and a status code, using
 * the same three keys as the other envelopes here.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EarthViewPlaceApiResponse {
    /**
     * Stays null when dataModel is absent and becomes an empty list for an empty JSON array, so
     * the two cases must be told apart.
     */
    @SerializedName("dataModel")
    @Expose
    private List<DataModelForPlaces> dataModel = null;
    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public List<DataModelForPlaces> getDataModel() {
        return dataModel;
    }

    public void setDataModel(List<DataModelForPlaces> dataModel) {
        this.dataModel = dataModel;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }



}
