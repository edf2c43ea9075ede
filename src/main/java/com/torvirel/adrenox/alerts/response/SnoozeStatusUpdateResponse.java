/*
 * Models the reply to a snooze status update for Gson. The keys dataModel, statusCode and
 * responseMessage map onto the fields. dataModel is an untyped Object, so Gson fills it with
 * whatever JSON arrives, such as a map, a list, a string or a number. Missing keys leave their
 * fields null.
 */
package com.torvirel.adrenox.alerts.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SnoozeStatusUpdateResponse {
    @SerializedName("dataModel")
    @Expose
    private Object dataModel;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage = null;

    public Object getDataModel() {
        return dataModel;
    }

    public void setDataModel(Object dataModel) {
        this.dataModel = dataModel;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<AlertResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
