/*
 * Gson model of a server reply holding a status code, response messages and a list of EventDM
 * records under "dataModel". Gson builds one EventDM from each JSON object in that array. Both
 * lists start null and stay null when the reply omits their keys, so callers must check before
 * iterating.
 */
package com.torvirel.adrenox.calendar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.followmycarortribe.models.ResponseMessage;

import java.util.List;

public class EventsResponse {
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;

    @SerializedName("dataModel")
    @Expose
    private List<EventDM> dataModel = null;

    public List<EventDM> getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<EventDM> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
