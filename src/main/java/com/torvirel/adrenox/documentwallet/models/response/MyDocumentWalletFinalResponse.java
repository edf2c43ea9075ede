/*
 * Bundles a ResponseMessage, a status code and a DocumentWalletFinalPostDataModel holding two page
 * URLs. All three stay null until their setters are called.
 */
package com.torvirel.adrenox.documentwallet.models.response;

import com.torvirel.adrenox.documentwallet.models.postmodel.DocumentWalletFinalPostDataModel;
import com.torvirel.adrenox.documentwallet.models.responsemessage.ResponseMessage;

public class MyDocumentWalletFinalResponse {
    private ResponseMessage responseMessage;
    private DocumentWalletFinalPostDataModel dataModel;
    /**
     * A boxed Integer, null until setStatusCode is called. Unboxing it while unset throws
     * NullPointerException.
     */
    private Integer statusCode;

    /**
     * Takes no arguments and leaves every field null, so a new response has no message, data or
     * status until the setters fill them.
     */
    public MyDocumentWalletFinalResponse() {


    }


    /**
     * Returns the stored data model, whose getPageOneUrl gives an Object that needs a cast to
     * String.
     */
    public DocumentWalletFinalPostDataModel getDataModel() {
        return dataModel;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(DocumentWalletFinalPostDataModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
