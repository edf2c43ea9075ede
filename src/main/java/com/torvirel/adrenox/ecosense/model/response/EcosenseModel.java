/*
 * Wraps a list of EcosenseDataModel entries together with a list of ResponseMessage objects and a
 * status code, matching a JSON envelope with the keys dataModel, responseMessage and statusCode.
 */
package com.torvirel.adrenox.ecosense.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcosenseModel {
    @SerializedName("dataModel")
    @Expose
    private List<EcosenseDataModel> dataModel = null;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public List<EcosenseDataModel> getDataModel() {
        return dataModel;
    }

    public void setDataModel(List<EcosenseDataModel> dataModel) {
        this.dataModel = dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
