/*
 * Bundles a DocumentWalletResponseMessage, a DocumentWalletResponseData and a status code, all
 * null until their setters are called. Unlike the delete and final responses, its message field
 * uses DocumentWalletResponseMessage rather than ResponseMessage.
 */
package com.torvirel.adrenox.documentwallet.models.postmodel;

import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentWalletResponseData;
import com.torvirel.adrenox.documentwallet.models.responsemessage.DocumentWalletResponseMessage;

public class DocumentWalletPostResponse {
    private DocumentWalletResponseMessage responseMessage;
    private DocumentWalletResponseData dataModel;
    /**
     * A boxed Integer, null until setStatusCode is called. Unboxing it while unset throws
     * NullPointerException.
     */
    private Integer statusCode;

    public DocumentWalletResponseData getDataModel() {
        return dataModel;
    }

    public DocumentWalletResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(DocumentWalletResponseData dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(DocumentWalletResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
