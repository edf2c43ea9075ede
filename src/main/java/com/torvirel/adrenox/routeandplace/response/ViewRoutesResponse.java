/*
 * Top-level Gson envelope for the view-routes call, made up of a list of response messages, a
 * status code and the route payload.
 */
package com.torvirel.adrenox.routeandplace.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewRoutesResponse {

    /**
     * The explicit null matches Java's default; if the JSON has no such key the list stays null,
     * so check it before reading index 0.
     */
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    /**
     * The JSON key is dataModel even though the field and its accessors say viewRoutesModel.
     */
    @SerializedName("dataModel")
    @Expose
    private ViewRoutesModel viewRoutesModel;

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public ViewRoutesModel getViewRoutesModel() {
        return viewRoutesModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setViewRoutesModel(ViewRoutesModel viewRoutesModel) {
        this.viewRoutesModel = viewRoutesModel;
    }
}
