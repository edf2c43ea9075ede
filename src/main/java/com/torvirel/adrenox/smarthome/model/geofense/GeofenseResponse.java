/*
 * Top-level JSON envelope for a geofence request, filled by Gson. It holds a DataModel with the
 * location list, response messages kept as a list of untyped objects, and a status code. It is not
 * Parcelable, so only the DataModel inside it can be passed in a Parcel.
 */
package com.torvirel.adrenox.smarthome.model.geofense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeofenseResponse {

    @SerializedName("dataModel")
    @Expose
    private DataModel dataModel;
    @SerializedName("responseMessage")
    @Expose
    private List<Object> responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public DataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    public List<Object> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<Object> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
