/*
 * Maps a JSON reply with a dataModel, ResponseMessage entries and an integer status code, using
 * only accessors.
 */
package com.torvirel.adrenox.routeandplace.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.routedeviation.model.Datum;

import java.util.List;

public class SaveRouteAndPlaceResponse {

    /**
     * The dataModel key here is parsed into a single Datum from the routedeviation model package,
     * not into this package's DataModel as in FetchRouteAndPlaceResponse and
     * DeleteRouteAndPlaceResponse.
     */
    @SerializedName("dataModel")
    @Expose
    private Datum dataModel;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public Datum getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(Datum dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
