/*
 * Gson envelope for a create response, carrying a single FMTResponseDM as dataModel rather than a
 * list.
 */
package com.torvirel.adrenox.followmycarortribe.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowCreateResponse {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    /**
     * With no import, this ResponseMessage is the type in this models package, not the eassist one
     * that FMTLogs uses.
     */
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage;
    /**
     * Null unless the JSON supplies dataModel.
     */
    @SerializedName("dataModel")
    @Expose
    private FMTResponseDM dataModel = null;

    public FMTResponseDM getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(FMTResponseDM dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
