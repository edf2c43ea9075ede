/*
 * Holds a server reply to a delete request: a response message, a status code and a single
 * EAssistData record rather than a list.
 */
package com.torvirel.adrenox.eassist.model;

public class EAssistDelResponse {

    private ResponseMessage responseMessage;
    private Integer statusCode;
    /**
     * Read and written through getDataModel and setDataModel despite its field name; it stays null
     * until set.
     */
    private EAssistData eAssistData = null;

    public EAssistData getDataModel() {
        return eAssistData;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(EAssistData dataModel) {
        this.eAssistData = dataModel;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
