/*
 * Holds a notification-history reply as Gson maps it. The JSON keys statusCode, responseMessage
 * and dataModel fill the fields of the same names, and the getters and setters pass them through
 * unchanged. Any key missing from the JSON leaves its field null, and that includes the message
 * list, which also starts as null.
 */
package com.torvirel.adrenox.alerts.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationHistoryResponse {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private NotificationHistoryDataModel dataModel;

    public NotificationHistoryDataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(NotificationHistoryDataModel dataModel) {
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
