/*
 * Holds a server reply about alarms: Gson fills it from the JSON keys responseMessage, statusCode
 * and dataModel, and Android passes it between components as a Parcelable. The Parcel constructor
 * reads back exactly what writeToParcel writes, in the same order: the status code, then the
 * message list, then the alarm list. Any field added to one side must be added at the same
 * position on the other.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AlarmApiResponse implements Parcelable {

    /**
     * Android rebuilds instances from a parcel through this static field, and the Parcelable
     * contract requires the field to be named CREATOR.
     */
    public static final Creator<AlarmApiResponse> CREATOR = new AlarmApiResponseCreator();

    @Expose
    @SerializedName("responseMessage")
    private List<ResponseMessage> responseMessage = null;
    @Expose
    @SerializedName("statusCode")
    private Long statusCode;
    @Expose
    @SerializedName("dataModel")
    private List<AlarmDataModel> dataModel = null;

    public AlarmApiResponse(Parcel in) {
        // writeValue tags the value with its type, so a null status code comes back as null
        // instead of failing or turning into 0.
        statusCode = (Long) in.readValue(Long.class.getClassLoader());
        // readList fills an existing list, so it must not be null
        this.responseMessage = new ArrayList<>();
        // Reads must follow the write order. A null list written by writeList adds nothing here,
        // so it comes back as an empty list rather than null.
        in.readList(this.responseMessage, ResponseMessage.class.getClassLoader());
        this.dataModel = new ArrayList<>();
        in.readList(this.dataModel, AlarmDataModel.class.getClassLoader());
    }

    public AlarmApiResponse() {
    }

    public AlarmApiResponse(Long statusCode, List<ResponseMessage> responseMessage, List<AlarmDataModel> dataModel) {
        this.statusCode = statusCode;
        this.responseMessage = responseMessage;
        this.dataModel = dataModel;
    }

    public int describeContents() {
        return 0;
    }

    public List<AlarmDataModel> getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Long getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<AlarmDataModel> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Long statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "AlarmApiResponse{" +
                "statusCode=" + statusCode +
                ", responseMessage=" + responseMessage +
                ", dataModel=" + dataModel +
                '}';
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.statusCode);
        dest.writeList(this.responseMessage);
        dest.writeList(this.dataModel);
    }

}
