/*
 * Bundles a MyDocumentWalletModel payload with a response message object and a status code. Any
 * further named values are kept in a string-keyed map.
 */
package com.torvirel.adrenox.documentwallet.models.datamodels;

import com.torvirel.adrenox.documentwallet.models.responsemessage.DocumentWalletResponseMessage;

import java.util.HashMap;
import java.util.Map;

public class DocumentWallMainModel {

    private MyDocumentWalletModel dataModel;
    private DocumentWalletResponseMessage responseMessage;
    private Integer statusCode;
    /**
     * setAdditionalProperty overwrites an entry that has the same name. getAdditionalProperties
     * returns this same map, so changes made through it change the model.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public MyDocumentWalletModel getDataModel() {
        return dataModel;
    }

    public DocumentWalletResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setDataModel(MyDocumentWalletModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(DocumentWalletResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
