/*
 * Wraps the reply that lists all pit-stop locations: Gson puts the "dataModel" array into a list
 * of DataModelForGetAllPoiLocation, next to the message and status code. getDataModel and
 * setDataModel read and replace that same list.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllPitStopLocationResponse {

    /**
     * The field name differs from the JSON key, and only the annotation links them: renaming the
     * field keeps the mapping, but changing the annotation string breaks it. It starts null and
     * stays null when the key is absent.
     */
    @SerializedName("dataModel")
    @Expose
    private List<DataModelForGetAllPoiLocation> dataModelForGetAllPoiLocationList = null;
    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public List<DataModelForGetAllPoiLocation> getDataModel() {
        return dataModelForGetAllPoiLocationList;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<DataModelForGetAllPoiLocation> dataModelForGetAllPoiLocationList) {
        this.dataModelForGetAllPoiLocationList = dataModelForGetAllPoiLocationList;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
