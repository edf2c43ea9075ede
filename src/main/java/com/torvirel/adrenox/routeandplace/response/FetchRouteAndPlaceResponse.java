/*
 * Maps a JSON reply whose dataModel holds the list of DateList entries, plus typed ResponseMessage
 * entries and an integer status code. Gson fills every field.
 */
package com.torvirel.adrenox.routeandplace.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FetchRouteAndPlaceResponse {

    @SerializedName("dataModel")
    @Expose
    private DataModel dataModel;
    /**
     * Null when the key is absent, so check it before iterating; each element is parsed into a
     * ResponseMessage.
     */
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public DataModel getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
