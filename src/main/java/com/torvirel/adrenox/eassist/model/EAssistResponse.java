/*
 * Wraps the reply to a fetch of saved emergency contacts, pairing a response message and a status
 * code with the list of returned records.
 */
package com.torvirel.adrenox.eassist.model;

import java.util.List;

/**
 * {@link EAssistResponse} POJO for the response that is sent from server
 */
public class EAssistResponse {

    private ResponseMessage responseMessage;

    private Integer statusCode;

    /**
     * Null until set, so callers must handle a missing list as well as an empty one.
     */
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
