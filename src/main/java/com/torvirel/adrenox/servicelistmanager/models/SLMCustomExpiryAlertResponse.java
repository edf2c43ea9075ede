/*
 * Holds a service response whose dataModel is untyped Object, next to an Integer status code and a
 * list of ResponseMessage entries, with Gson mapping the JSON keys. Parcelling writes statusCode,
 * then the message list, then dataModel. The Parcel constructor reads statusCode itself and hands
 * the list and the final value to AlertViewHelper.readListAndValue.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

public class SLMCustomExpiryAlertResponse implements Parcelable {

    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private Object dataModel;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public SLMCustomExpiryAlertResponse() {
    }

    public SLMCustomExpiryAlertResponse(Integer statusCode, List<ResponseMessage> responseMessage, Object dataModel) {
        super();
        this.statusCode = statusCode;
        this.responseMessage = responseMessage;
        this.dataModel = dataModel;
    }


    public SLMCustomExpiryAlertResponse(Parcel in) {
        statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        // A fresh empty list goes to the helper below, so entries can reach responseMessage only
        // through that call.
        responseMessage = new ArrayList<>();
        // The helper must consume the list and then the value, the order writeToParcel uses, and
        // its return becomes dataModel without a cast.
        dataModel = AlertViewHelper.readListAndValue(ResponseMessage.class, in, responseMessage, Object.class);

    }

    public static final Creator<SLMCustomExpiryAlertResponse> CREATOR = new SLMCustomExpiryAlertResponseCreator();

    public Object getDataModel() {
        return dataModel;
    }

    public void setDataModel(Object dataModel) {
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
        // Parcel.writeValue accepts only types it knows, so dataModel must hold such a value or
        // null.
        dest.writeValue(dataModel);
    }
}
