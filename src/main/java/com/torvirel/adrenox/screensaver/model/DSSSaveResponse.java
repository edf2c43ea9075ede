package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DSSSaveResponse implements Parcelable {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage;

    @SerializedName("dataModel")
    @Expose
    private List<SaveDataModel> dataModel = null;

    public DSSSaveResponse(Parcel in) {
        byte nullCheck = in.readByte();
        if (nullCheck == 0) {
            statusCode = null;
        } else {
            statusCode = in.readInt();
        }
        responseMessage = in.createTypedArrayList(ResponseMessage.CREATOR);
    }

    public static final Creator<DSSSaveResponse> CREATOR = new Creator<DSSSaveResponse>() {
        @Override
        public DSSSaveResponse createFromParcel(Parcel in) {
            return new DSSSaveResponse(in);
        }

        @Override
        public DSSSaveResponse[] newArray(int size) {
            return new DSSSaveResponse[size];
        }
    };

    public List<SaveDataModel> getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<SaveDataModel> dataModel) {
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
        if (statusCode == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(statusCode);
        }

        dest.writeTypedList(responseMessage);
    }
}
