/*
 * Holds a push-to-IVI reply, made up of a status code, messages and a nested PushIVIDataModel,
 * read from JSON by Gson and passed between components as a Parcelable. Its parcel holds, in
 * order, the status code behind a presence byte, the typed message list, then the data model. The
 * Parcel constructor reads them back in exactly that order.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushIVIResponse implements Parcelable {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage;

    @SerializedName("dataModel")
    @Expose
    private PushIVIDataModel dataModel;

    public PushIVIResponse(Parcel in) {
        byte nullCheck = in.readByte();
        if (nullCheck == 0) {
            statusCode = null;
        } else {
            statusCode = in.readInt();
        }
        // createTypedArrayList returns null when the writer's list was null, because
        // writeTypedList marks a null list with -1.
        responseMessage = in.createTypedArrayList(ResponseMessage.CREATOR);
        // writeParcelable stores the class name, so the reader needs a class loader that can
        // resolve PushIVIDataModel; a null model is written as a marker and reads back as null.
        dataModel = in.readParcelable(PushIVIDataModel.class.getClassLoader());
    }

    public static final Creator<PushIVIResponse> CREATOR = new Creator<PushIVIResponse>() {
        @Override
        public PushIVIResponse createFromParcel(Parcel in) {
            return new PushIVIResponse(in);
        }

        @Override
        public PushIVIResponse[] newArray(int size) {
            return new PushIVIResponse[size];
        }
    };

    public PushIVIDataModel getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(PushIVIDataModel dataModel) {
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
        // The presence byte is needed because writeInt cannot take a null Integer: a code of 200
        // is written as 1, 200, and null as 0.
        if (statusCode == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(statusCode);
        }
        dest.writeTypedList(responseMessage);
        dest.writeParcelable(dataModel, flags);
    }
}
