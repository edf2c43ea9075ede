/*
 * Gson-mapped envelope returned by the app update lookup: a status code, a list of message entries
 * and the data model with the update details. Any field whose JSON key is absent keeps its default
 * of null, so callers must check each getter's result before using it.
 */
package com.torvirel.adrenox.common.appupdate.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppUpdateInfoResponse {
    @SerializedName("dataModel")
    @Expose
    private DataModel dataModel;

    @SerializedName("responseMessage")
    @Expose
    private List<AppUpdateInfoResponseMessage> responseMessage = null;

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public DataModel getDataModel() {
        return dataModel;
    }

    public List<AppUpdateInfoResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    /**
     * Boxed Integer, null when the JSON had no statusCode; unboxing or comparing it as an int
     * would then throw.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<AppUpdateInfoResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
