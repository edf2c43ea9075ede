/*
 * Bundles a ResponseMessage, a status code and a data model typed as plain Object. All three stay
 * null until their setters are called.
 */
package com.torvirel.adrenox.documentwallet.models.deletemodel;

import com.torvirel.adrenox.documentwallet.models.responsemessage.ResponseMessage;

public class DocumentWalletFinalDeleteResponse {
    private ResponseMessage responseMessage;
    /**
     * Typed as Object, so any value can be stored. Callers must cast what getDataModel returns to
     * the type they expect.
     */
    private Object dataModel;
    private Integer statusCode;


    public Object getDataModel() {
        return dataModel;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(Object dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
