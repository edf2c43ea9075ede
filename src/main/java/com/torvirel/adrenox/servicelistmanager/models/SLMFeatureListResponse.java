/*
 * Holds a feature list response with a Long status code, ResponseMessage entries and DataModel
 * entries, mapped from the annotated JSON keys by Gson and carried across Android components as a
 * Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them (status code, messages, data), because a Parcel has no field names.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SLMFeatureListResponse implements Parcelable {

    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private List<DataModel> dataModel = null;
    @SerializedName("statusCode")
    @Expose
    private Long statusCode;

    public SLMFeatureListResponse() {
    }

    public SLMFeatureListResponse(Long statusCode, List<ResponseMessage> responseMessage, List<DataModel> dataModel) {
        super();
        this.statusCode = statusCode;
        this.responseMessage = responseMessage;
        this.dataModel = dataModel;
    }


    public SLMFeatureListResponse(Parcel in) {
        // A null statusCode survives the round trip, since writeValue records the null and
        // readValue returns it.
        statusCode = (Long) in.readValue(Long.class.getClassLoader());
        responseMessage = in.readArrayList(ResponseMessage.class.getClassLoader());
        // Reads the last list written; a dataModel written as null comes back null, not empty.
        dataModel = in.readArrayList(DataModel.class.getClassLoader());
    }

    public static final Creator<SLMFeatureListResponse> CREATOR = new SLMFeatureListResponseCreator();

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
