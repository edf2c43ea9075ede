/*
 * Wraps one SmartHomeConfigurationData record rather than a list, together with the response
 * message and status code from a vendor auth details reply.
 */
package com.torvirel.adrenox.smarthome.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VendorAuthDetailsResponse {

    @SerializedName("dataModel")
    @Expose
    private SmartHomeConfigurationData dataModel;

    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public SmartHomeConfigurationData getDataModel() {
        return dataModel;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(SmartHomeConfigurationData dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
