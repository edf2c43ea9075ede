/*
 * Wraps a reply whose dataModel is a NotificationDataModel, alongside a status code and an untyped
 * message list, and makes it Parcelable so the whole reply can pass between Android components.
 * Gson uses the no-argument constructor. The Parcel constructor, reached through CREATOR, mirrors
 * writeToParcel: status code, then message list, then data model.
 */
package com.torvirel.adrenox.alerts.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.util.ArrayList;
import java.util.List;

public class NotificationDetails implements Parcelable {

    public static final Parcelable.Creator<NotificationDetails> CREATOR = new NotificationDetailsCreator();

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    /**
     * Elements are untyped, so writeList later needs each one to be a type Parcel can write.
     */
    @SerializedName("responseMessage")
    @Expose
    private List<Object> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private NotificationDataModel dataModel;

    /**
     * A fresh list goes to AlertViewHelper.readListAndValue together with NotificationDataModel's
     * class, and the result is cast to NotificationDataModel. The read order must match
     * writeToParcel.
     */
    public NotificationDetails(Parcel in) {
        statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        responseMessage = new ArrayList<>();
        dataModel = (NotificationDataModel) AlertViewHelper.readListAndValue(Object.class, in, responseMessage, NotificationDataModel.class);
    }

    public NotificationDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NotificationDataModel getDataModel() {
        return dataModel;
    }

    public List<Object> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(NotificationDataModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<Object> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * writeValue on dataModel treats it as a Parcelable, so NotificationDataModel's own
     * writeToParcel runs nested inside this one.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(statusCode);
        parcel.writeList(responseMessage);
        parcel.writeValue(dataModel);
    }
}
