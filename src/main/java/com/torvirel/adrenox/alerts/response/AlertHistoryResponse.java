/*
 * Wraps the reply that carries alert history: a status code, a list of AlertResponseMessage
 * entries and, under the JSON key dataModel, a list of AlertHistoryList items. Gson fills the
 * fields directly, so the accessor names need not match the keys.
 */
package com.torvirel.adrenox.alerts.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertHistoryResponse {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage = null;
    /**
     * Stays null when the reply has no dataModel key, so callers of getAlertHistoryList must
     * handle null as well as an empty list.
     */
    @SerializedName("dataModel")
    @Expose
    private List<AlertHistoryList> dataModel = null;

    public List<AlertHistoryList> getAlertHistoryList() {
        return dataModel;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setAlertHistoryList(List<AlertHistoryList> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<AlertResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
