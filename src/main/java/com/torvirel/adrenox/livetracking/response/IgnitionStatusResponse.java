/*
 * Gson model for an ignition status reply, mapping the JSON keys responseMessage, statusCode and
 * dataModel onto fields. Its dataModel is an IgnitionStatusDataModel. @Expose takes effect only
 * when Gson is built to exclude fields without it.
 */
package com.torvirel.adrenox.livetracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IgnitionStatusResponse {

    @SerializedName("responseMessage")
    @Expose
    private List<Object> responseMessage = null;
    /**
     * Boxed Integer, so it stays null when the key is missing from the JSON; comparing it to an
     * int unboxes it.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("dataModel")
    @Expose
    private IgnitionStatusDataModel dataModel;

    public IgnitionStatusDataModel getDataModel() {
        return dataModel;
    }

    public List<Object> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(IgnitionStatusDataModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<Object> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
