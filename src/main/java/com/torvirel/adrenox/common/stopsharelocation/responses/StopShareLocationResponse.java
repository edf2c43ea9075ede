/*
 * Gson-mapped envelope for the stop-sharing reply. It holds a status code, a loosely typed message
 * list and a StatusModel read from the dataModel key, each reachable through plain accessors.
 */
package com.torvirel.adrenox.common.stopsharelocation.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StopShareLocationResponse {
    @SerializedName("responseMessage")
    @Expose
    private List<Object> responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("dataModel")
    @Expose
    private StatusModel dataModel;

    public StatusModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(StatusModel dataModel) {
        this.dataModel = dataModel;
    }

    public List<Object> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<Object> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
