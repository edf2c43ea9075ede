/*
 * Holds a payment history response with a Long status code, ResponseMessage entries and DataModel
 * entries, keyed for Gson and carried between Android components as a Parcelable. Its only
 * constructor reads from a Parcel, and it reads status code, messages and data in the same order
 * writeToParcel writes them.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SLMPaymentHistoryResponse implements Parcelable {

    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private List<DataModel> dataModel = null;
    @SerializedName("statusCode")
    @Expose
    private Long statusCode;


    public SLMPaymentHistoryResponse(Parcel in) {
        // Kept first to mirror writeToParcel, and the cast holds because a Long written by
        // writeValue reads back as a Long.
        statusCode = (Long) in.readValue(Long.class.getClassLoader());
        responseMessage = in.readArrayList(ResponseMessage.class.getClassLoader());
        // The DataModel class loader lets Parcel resolve each list element's class.
        dataModel = in.readArrayList(DataModel.class.getClassLoader());
    }

    public static final Creator<SLMPaymentHistoryResponse> CREATOR = new SLMPaymentHistoryResponseCreator();

    public List<DataModel> getDataModel() {
        return dataModel;
    }

    public void setDataModel(List<DataModel> dataModel) {
        this.dataModel = dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Long getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Long statusCode) {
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
        dest.writeList(dataModel);
    }
}
