/*
 * Wraps the reply to an alert status request: a status code, the shared AlertResponseMessage list
 * and a list of AlertStatusData entries. That list is read from the dataModel key and exposed
 * through getAlertStatus and setAlertStatus.
 */
package com.torvirel.adrenox.alerts.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertStatusResponse {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage = null;
    /**
     * Null, not empty, when the key is absent or null in the reply.
     */
    @SerializedName("dataModel")
    @Expose
    private List<AlertStatusData> dataModel = null;

    public List<AlertStatusData> getAlertStatus() {
        return dataModel;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setAlertStatus(List<AlertStatusData> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<AlertResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
