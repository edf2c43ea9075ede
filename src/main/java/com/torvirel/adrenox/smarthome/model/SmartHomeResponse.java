/*
 * Wraps a list of smart home records as sent in a JSON reply, with a response message and status
 * code beside the records.
 */
package com.torvirel.adrenox.smarthome.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SmartHomeResponse {

    @SerializedName("dataModel")
    @Expose
    private List<SmartHomeConfigurationData> dataModel = new ArrayList<>();

    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;

    /**
     * A boxed Integer, so it stays null when the reply has no "statusCode".
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public List<SmartHomeConfigurationData> getDataModel() {
        return dataModel;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<SmartHomeConfigurationData> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
