/*
 * Bundles a list of document categories with a response message and a numeric status code.
 */
package com.torvirel.adrenox.documentwallet.models.datamodels;

import java.util.List;

public class DocumentCategoriesModel {

    /**
     * Starts as null rather than an empty list, so callers must check for null before iterating
     * until setDataModel has run.
     */
    private List<DocumentCategoriesDataModel> dataModel = null;
    private String responseMessage;
    private Integer statusCode;

    public List<DocumentCategoriesDataModel> getDataModel() {
        return dataModel;
    }

    public void setDataModel(List<DocumentCategoriesDataModel> dataModel) {
        this.dataModel = dataModel;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
