/*
 * Gson target for a reply that carries a status code, response messages and a list of ESALogsData
 * entries as dataModel. It has plain getters and setters.
 */
package com.torvirel.adrenox.emotionalsafetyalert.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.response.AlertResponseMessage;

import java.util.List;

public class ESALogsResponse {

    /**
     * Integer rather than int, so a reply without statusCode leaves it null.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<AlertResponseMessage> responseMessage = null;
    /**
     * Null, not an empty list, when dataModel is absent from the JSON.
     */
    @SerializedName("dataModel")
    @Expose
    private List<ESALogsData> dataModel = null;

    public List<ESALogsData> getDataModel() {
        return dataModel;
    }

    public List<AlertResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<ESALogsData> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<AlertResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
