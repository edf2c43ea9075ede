/*
 * Bundles a status code, a ResponseMessage and a DocumentWalletDeleteData holding two page URLs.
 * All three start null and are filled only through the setters.
 */
package com.torvirel.adrenox.documentwallet.models.deletemodel;

import com.torvirel.adrenox.documentwallet.models.responsemessage.ResponseMessage;

public class DocumentWalletDeleteResponse {
    private DocumentWalletDeleteData dataModel;
    private ResponseMessage responseMessage;
    /**
     * A boxed Integer, so it stays null rather than 0 until setStatusCode is called. Unboxing it
     * while unset throws NullPointerException.
     */
    private Integer statusCode;


    public DocumentWalletDeleteData getDataModel() {
        return dataModel;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(DocumentWalletDeleteData dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
