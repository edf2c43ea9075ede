/*
 * Holds a vehicle subscription response carrying one DataModel, an Integer status code and
 * ResponseMessage entries, keyed for Gson and passed as a Parcelable. writeToParcel writes status,
 * message list, then the DataModel as a single value. The Parcel constructor reads the status
 * itself and has AlertViewHelper.readListAndValue read the list and the value in that order.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

public class SLMVehicleSubScriptionResponse implements Parcelable {

    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private DataModel dataModel;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public SLMVehicleSubScriptionResponse(Parcel in) {
        statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        // Fresh empty list handed to the helper, so messages can reach responseMessage only
        // through that call.
        responseMessage = new ArrayList<>();
        // The cast assumes the helper returns a DataModel or null, and any other type throws
        // ClassCastException here.
        dataModel = (DataModel) AlertViewHelper.readListAndValue(ResponseMessage.class, in, responseMessage, DataModel.class);
    }

    public static final Creator<SLMVehicleSubScriptionResponse> CREATOR = new SLMVehicleSubScriptionResponseCreator();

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
        // Written as one value after the list, matching what the Parcel constructor expects to
        // read last.
        dest.writeValue(dataModel);
    }
}
