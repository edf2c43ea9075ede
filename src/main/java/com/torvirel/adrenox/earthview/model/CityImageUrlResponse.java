/*
 * Gson envelope for the city image response, carrying a data object together with the shared
 * ResponseMessage and a status code.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CityImageUrlResponse {
    /**
     * This is a single object, unlike the list-valued dataModel keys in the sibling envelopes, so
     * a JSON array here would not fit this field.
     */
    @SerializedName("dataModel")
    @Expose
    private DataModelForImageUrls dataModel;
    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;
    /**
     * A boxed Integer stays null when statusCode is missing, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public DataModelForImageUrls getDataModel() {
        return dataModel;
    }

    public void setDataModel(DataModelForImageUrls dataModel) {
        this.dataModel = dataModel;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
