/*
 * Gson target for the link or delink reply. A missing JSON key leaves its field null.
 * LinkOrDelinkCallback treats a 200 reply as success only when both the body and its dataModel are
 * present.
 */
package com.torvirel.adrenox.smartpersonalization.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.smartpersonalization.models.LinkDeLinkDM;
import com.torvirel.adrenox.tripsummary.modelw601.ResponseMessage;

import java.util.List;

public class LinkOrDelinkResponse {

    @SerializedName("dataModel")
    @Expose
    private LinkDeLinkDM dataModel;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public LinkDeLinkDM getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(LinkDeLinkDM dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
