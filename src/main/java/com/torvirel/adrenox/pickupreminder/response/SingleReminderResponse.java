/*
 * Carries a server reply whose dataModel is a single string, plus a status code and a
 * ResponseMessage list. Gson fills the fields from the annotated JSON keys. The Parcel constructor
 * and writeToParcel carry them across a Parcel in matching order, and
 * SingleReminderResponseCreator invokes that constructor.
 */
package com.torvirel.adrenox.pickupreminder.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.pickupreminder.model.ResponseMessage;

import java.util.List;

public class SingleReminderResponse implements Parcelable {

    @SerializedName("dataModel")
    @Expose
    private String dataModel;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    public final static Parcelable.Creator<SingleReminderResponse> CREATOR = new SingleReminderResponseCreator();

    /**
     * Order must match writeToParcel: status code, then messages, then the string. readString
     * returns null when a null string was written.
     */
    public SingleReminderResponse(Parcel in) {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.responseMessage = in.createTypedArrayList(ResponseMessage.CREATOR);
        this.dataModel = in.readString();
    }

    public SingleReminderResponse() {
    }

    public String getDataModel() {
        return dataModel;
    }

    public void setDataModel(String dataModel) {
        this.dataModel = dataModel;
    }

    public Integer getStatusCode()
    {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode)
    {
        this.statusCode = statusCode;
    }

    public List<ResponseMessage> getResponseMessage()
    {
        return responseMessage;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage)
    {
        this.responseMessage = responseMessage;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        // writeValue tags the Integer with its type, so a null status code reads back as null
        // instead of failing the cast.
        dest.writeValue(statusCode);
        dest.writeTypedList(responseMessage);
        dest.writeString(dataModel);
    }

}
