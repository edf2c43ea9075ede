/*
 * Holds a route deviation reply parsed by Gson, made of a status code, a list of response messages
 * and a data model, and lets it travel inside a Parcel. writeToParcel writes the status code, the
 * list and the data model in that order. The Parcel constructor reads the status code itself and
 * hands the rest to AlertViewHelper.readListAndValue, so both sides have to keep that order.
 */
package com.torvirel.adrenox.routedeviation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

public class RouteDeviationResponse implements Parcelable {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    /**
     * Stays null when the JSON lacks this key, so callers of getResponseMessage must allow for
     * null.
     */
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private DataModel dataModel;

    public RouteDeviationResponse() {
        // do nothing
    }

    public RouteDeviationResponse(Parcel in) {
        statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        responseMessage = new ArrayList<>();
        // The helper gets the fresh empty list, the element class and DataModel's class. Its
        // return value is cast to DataModel, so a null passes through and any other type throws
        // ClassCastException here.
        dataModel = (DataModel) AlertViewHelper.readListAndValue(ResponseMessage.class, in, responseMessage, DataModel.class);
    }

    public static final Creator<RouteDeviationResponse> CREATOR = new Creator<RouteDeviationResponse>() {
        @Override
        public RouteDeviationResponse createFromParcel(Parcel in) {
            return new RouteDeviationResponse(in);
        }

        @Override
        public RouteDeviationResponse[] newArray(int size) {
            return new RouteDeviationResponse[size];
        }
    };

    public DataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeList(responseMessage);
        dest.writeValue(dataModel);
    }
}
