/*
 * Wraps the server's reply for a single component: a status code, a list of response messages and
 * the component's DataModel. Gson fills it from JSON. As a Parcelable it writes the status code,
 * the message list and then the model, and the Parcel constructor reads them back in that same
 * order.
 */
package com.torvirel.adrenox.featureawareness.models.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.featureawareness.models.ResponseMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * This POJO can be used to parse the component ID detail response from server
 */
public class FWSingleComponentResponse implements Parcelable {

    @SerializedName("dataModel")
    @Expose
    private DataModel dataModel;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    public static final Creator<FWSingleComponentResponse> CREATOR = new FWSingleComponentResponseCreator();

    public FWSingleComponentResponse(Parcel in) {

        this.statusCode = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.responseMessage = new ArrayList<>();
        // The messages are read into the new list, and the helper's return value, typed by
        // DataModel.class, becomes dataModel; this matches the writeList-then-writeValue order in
        // writeToParcel.
        this.dataModel = (DataModel) AlertViewHelper.readListAndValue(ResponseMessage.class, in, responseMessage, DataModel.class);
    }

    public FWSingleComponentResponse() {

    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeList(responseMessage);
        // writeValue stores a Parcelable together with its class name and its own writeToParcel
        // output, so the DataModel layout is nested inside this one.
        dest.writeValue(dataModel);
    }
}
