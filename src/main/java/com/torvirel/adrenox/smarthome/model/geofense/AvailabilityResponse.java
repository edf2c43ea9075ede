/*
 * Holds a JSON response envelope that Gson fills by the serialized names: a payload of type
 * Availability, a response message and a numeric status code. Getters and setters only read or
 * replace the fields and do no checks.
 */
package com.torvirel.adrenox.smarthome.model.geofense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.smarthome.model.ResponseMessage;

public class AvailabilityResponse {

    @SerializedName("dataModel")
    @Expose
    private Availability dataModel;
    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;
    /**
     * Boxed Integer, so it stays null when the JSON leaves out the key; unboxing it to int without
     * a check would throw.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public Availability getDataModel() {
        return dataModel;
    }

    public void setDataModel(Availability dataModel) {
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
