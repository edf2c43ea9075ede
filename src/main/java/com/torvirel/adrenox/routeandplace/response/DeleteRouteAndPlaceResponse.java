/*
 * Maps a JSON reply holding a dataModel object, a loosely typed responseMessage list and a
 * statusCode value. It has no logic beyond its accessors.
 */
package com.torvirel.adrenox.routeandplace.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeleteRouteAndPlaceResponse {

    @SerializedName("dataModel")
    @Expose
    private DataModel dataModel;
    @SerializedName("responseMessage")
    @Expose
    private List<Object> responseMessage = null;
    /**
     * Typed Object, so a numeric status arrives from Gson as a Double: 200 becomes 200.0, and
     * equals against Integer 200 is false.
     */
    @SerializedName("statusCode")
    @Expose
    private Object statusCode;

    public DataModel getDataModel() {
        return dataModel;
    }

    public List<Object> getResponseMessage() {
        return responseMessage;
    }

    public Object getStatusCode() {
        return statusCode;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<Object> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Object statusCode) {
        this.statusCode = statusCode;
    }
}
