/*
 * Holds the server's answer to an SOS request: a response message, a status code and a list of
 * EAssistData records, each bound to its JSON key with explicit Gson annotations.
 */
package com.torvirel.adrenox.eassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SosResponse {

    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    /**
     * Has the same shape as the list in EAssistResponse but is annotated; it stays null when the
     * key is absent or before setDataModel is called.
     */
    @SerializedName("dataModel")
    @Expose
    private List<EAssistData> dataModel = null;

    public List<EAssistData> getDataModel() {
        return dataModel;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<EAssistData> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
