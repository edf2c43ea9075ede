/*
 * Gson model of a server reply holding a status code, a list of response messages and a
 * string-to-string map read from the "dataModel" key. The map is stored in a field named
 * eventListMap, but its getter and setter are named after the JSON key. Each field starts null, so
 * its getter returns null when the reply omits that key.
 */
package com.torvirel.adrenox.calendar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.followmycarortribe.models.ResponseMessage;

import java.util.List;
import java.util.Map;

public class CalEventListResponse {
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;

    @SerializedName("dataModel")
    @Expose
    private Map<String, String> eventListMap = null;

    public Map<String, String> getDataModel() {
        return eventListMap;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(Map<String, String> dataModel) {
        this.eventListMap = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
