/*
 * Holds the decoded summary reply: Gson fills the three annotated fields from the JSON keys named
 * in each @SerializedName, and callers read them back through the getters. The setters for message
 * and status replace the stored values.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EarthViewSummaryApiResponse {

    /**
     * Typed as DataModelForSummary, so Gson decodes the "dataModel" object into that class; it
     * stays null when the key is absent.
     */
    @SerializedName("dataModel")
    @Expose
    private DataModelForSummary dataModel;
    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public DataModelForSummary getDataModel() {
        return dataModel;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    /**
     * Boxed Integer, so it is null when the reply lacks "statusCode"; unboxing it to int would
     * then throw.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(DataModel model) {
        // The argument is ignored; the field keeps its current value.
        dataModel = dataModel;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
