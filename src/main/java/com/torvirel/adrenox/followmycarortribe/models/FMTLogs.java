/*
 * Gson envelope for a list response: a status code, messages and a list of FMTResponseDM records.
 * @Expose matters only to a Gson built with excludeFieldsWithoutExposeAnnotation.
 */
package com.torvirel.adrenox.followmycarortribe.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FMTLogs {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    /**
     * Uses the eassist ResponseMessage type, not the one in this package that FollowCreateResponse
     * uses.
     */
    @SerializedName("responseMessage")
    @Expose
    private List<com.torvirel.adrenox.eassist.model.ResponseMessage> responseMessage = null;
    /**
     * Stays null when the JSON has no dataModel, so callers must check it before iterating.
     */
    @SerializedName("dataModel")
    @Expose
    private List<FMTResponseDM> dataModel = null;

    public List<FMTResponseDM> getDataModel() {
        return dataModel;
    }

    public List<com.torvirel.adrenox.eassist.model.ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<FMTResponseDM> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<com.torvirel.adrenox.eassist.model.ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
