/*
 * Gson model for the reset-log response: a status code, a list of response messages and a list of
 * log entries, each entry holding a status and an optional request date.
 */
package com.torvirel.adrenox.valetmode.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.response.AlertResponseMessage;

import java.util.List;

public class ValetResetPinLogsResponse {

    /**
     * SerializedName fixes the JSON key; Expose matters only when the Gson instance is built to
     * skip fields without it.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage = null;

    /**
     * Stays null when the JSON lacks the dataModel key or sends null, so callers must check it
     * before iterating; an empty array yields an empty list.
     */
    @SerializedName("dataModel")
    @Expose
    private List<ValetResetPinLogsData> dataModel = null;

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<AlertResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }


    public List<ValetResetPinLogsData> getDataModel() {
        return dataModel;
    }

    public void setDataModel(List<ValetResetPinLogsData> dataModel) {
        this.dataModel = dataModel;
    }

}
