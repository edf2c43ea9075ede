/*
 * Maps a JSON reply with a dataModel, a routeDeviationMessageResponse list and a statusCode. It
 * binds dataModel and the message entries to types from the routedeviation model package.
 */
package com.torvirel.adrenox.routeandplace.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.routedeviation.model.RouteDeviationMessageResponse;

import java.util.List;

public class DeleteRouteResponse {

    /**
     * Written with its full package name because this package has its own DataModel class; the
     * JSON dataModel object is parsed into the routedeviation one.
     */
    @SerializedName("dataModel")
    @Expose
    private com.torvirel.adrenox.routedeviation.model.DataModel dataModel;
    @SerializedName("routeDeviationMessageResponse")
    @Expose
    private List<RouteDeviationMessageResponse> routeDeviationMessageResponse = null;
    /**
     * Boxed Integer, so a missing status stays null, and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public com.torvirel.adrenox.routedeviation.model.DataModel getDataModel() {
        return dataModel;
    }

    public List<RouteDeviationMessageResponse> getRouteDeviationMessageResponse() {
        return routeDeviationMessageResponse;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(com.torvirel.adrenox.routedeviation.model.DataModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setRouteDeviationMessageResponse(List<RouteDeviationMessageResponse> routeDeviationMessageResponse) {
        this.routeDeviationMessageResponse = routeDeviationMessageResponse;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
