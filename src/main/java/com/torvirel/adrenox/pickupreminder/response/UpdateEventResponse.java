/*
 * Carries a server reply holding only a status code and a ResponseMessage list, with no dataModel.
 * Gson fills both from the annotated JSON keys. The Parcel constructor and writeToParcel move them
 * across a Parcel in the same order, and UpdateEventResponseCreator calls that constructor.
 */
package com.torvirel.adrenox.pickupreminder.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.pickupreminder.model.ResponseMessage;

import java.util.List;

public class UpdateEventResponse implements Parcelable {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    public final static Parcelable.Creator<UpdateEventResponse> CREATOR = new UpdateEventResponseCreator();

    /**
     * The status code is read first and the messages second, matching writeToParcel.
     */
    public UpdateEventResponse(Parcel in) {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.responseMessage = in.createTypedArrayList(ResponseMessage.CREATOR);
    }

    public UpdateEventResponse() {
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null status code or null list is written so that it reads back as null.
        dest.writeValue(statusCode);
        dest.writeTypedList(responseMessage);
    }

}
