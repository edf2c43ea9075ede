package com.torvirel.adrenox.pickupreminder.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.pickupreminder.model.ResponseMessage;

import java.util.List;

public class TodoShareUserListResponse implements Parcelable {

    public final static Parcelable.Creator<TodoShareUserListResponse> CREATOR = new TodoShareUserListResponseCreator();
    @SerializedName("dataModel")
    @Expose
    private List<List<Object>> dataModel;
    /**
     * Not written to the Parcel, so an instance rebuilt from a Parcel always has -1 here.
     */
    private int position = -1;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;

    public TodoShareUserListResponse(Parcel in) {
        // A presence byte precedes the status code: 0 means null, and anything else means an int
        // follows.
        if (in.readByte() == 0) {
            statusCode = null;
        } else {
            statusCode = in.readInt();
        }
        responseMessage = in.createTypedArrayList(ResponseMessage.CREATOR);
        dataModel = in.readArrayList(TodoShareUserListResponse.class.getClassLoader());
    }

    public TodoShareUserListResponse() {
    }

    public List<List<Object>> getDataModel() {
        return dataModel;
    }

    public void setDataModel(List<List<Object>> dataModel) {
        this.dataModel = dataModel;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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
        // For example, status 200 writes byte 1 and then int 200, while a null status writes only
        // byte 0.
        if (statusCode == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(statusCode);
        }
        dest.writeTypedList(responseMessage);
        // writeList sends each element through writeValue, so the inner lists must hold types
        // Parcel can marshal.
        dest.writeList(dataModel);
    }

}
