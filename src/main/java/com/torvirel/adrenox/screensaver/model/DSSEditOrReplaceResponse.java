/*
 * Holds the JSON reply of an edit or replace call and makes it Parcelable. In this reply dataModel
 * is a single SaveDataModel object rather than a list, so Gson expects an object under the
 * dataModel key. The parcel format is a presence byte with the status code, followed by the typed
 * message list, and the constructor reads them back in that order.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DSSEditOrReplaceResponse implements Parcelable {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage;

    @SerializedName("dataModel")
    @Expose
    private SaveDataModel dataModel = null;

    public DSSEditOrReplaceResponse(Parcel in) {
        // A byte of 0 stands for a null status code with no int written after it; for any other
        // byte the next int is the code.
        byte nullCheck = in.readByte();
        if (nullCheck == 0) {
            statusCode = null;
        } else {
            statusCode = in.readInt();
        }
        responseMessage = in.createTypedArrayList(ResponseMessage.CREATOR);
    }

    public static final Creator<DSSEditOrReplaceResponse> CREATOR = new Creator<DSSEditOrReplaceResponse>() {
        @Override
        public DSSEditOrReplaceResponse createFromParcel(Parcel in) {
            return new DSSEditOrReplaceResponse(in);
        }

        @Override
        public DSSEditOrReplaceResponse[] newArray(int size) {
            return new DSSEditOrReplaceResponse[size];
        }
    };

    public SaveDataModel getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(SaveDataModel dataModel) {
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
        // A boxed null cannot go through writeInt, so the flag records it: a code of 400 is
        // written as 1 then 400, and null as 0 alone.
        if (statusCode == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(statusCode);
        }

        dest.writeTypedList(responseMessage);
    }
}
