/*
 * An envelope of the same shape as EcosenseModel, under the same three JSON keys, except that its
 * dataModel list holds TripHistoryDM items.
 */
package com.torvirel.adrenox.ecosense.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryDM;

import java.util.List;

public class EcosenseResponse {

    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private List<TripHistoryDM> dataModel = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public List<TripHistoryDM> getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    /**
     * statusCode is boxed, so comparing it with an int unboxes it and throws NullPointerException
     * when the key was absent from the JSON.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<TripHistoryDM> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
