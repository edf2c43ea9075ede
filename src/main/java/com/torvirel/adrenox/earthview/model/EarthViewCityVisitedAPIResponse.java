/*
 * Gson envelope whose dataModel key maps to a list of DataModel city entries, alongside the shared
 * responseMessage and statusCode.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EarthViewCityVisitedAPIResponse {

    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    /**
     * It is declared after the message and status fields, but Gson matches by key name, so the key
     * order in the JSON does not matter.
     */
    @SerializedName("dataModel")
    @Expose
    private List<DataModel> dataModel = null;

    public List<DataModel> getDataModel() {
        return dataModel;
    }

    public void setDataModel(List<DataModel> dataModel) {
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
