/*
 * Holds a delete call's JSON reply, which Gson maps through the SerializedName keys, and lets it
 * move between Android components as a Parcelable. The parcel carries the status code and then the
 * message list. writeToParcel and the Parcel constructor must keep this order and the same null
 * flag, or the reads shift onto the wrong bytes.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DSSDeleteResponse implements Parcelable {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage;

    @SerializedName("dataModel")
    @Expose
    private DeleteDataModel dataModel = null;

    public DSSDeleteResponse(Parcel in) {
        // A flag byte of 0 means the writer had a null status code and wrote no int after it; any
        // other value means an int follows.
        byte nullCheck = in.readByte();
        if (nullCheck == 0) {
            statusCode = null;
        } else {
            statusCode = in.readInt();
        }
        // createTypedArrayList returns null when a null list was written, since writeTypedList
        // marks that case with -1.
        responseMessage = in.createTypedArrayList(ResponseMessage.CREATOR);
    }

    public static final Creator<DSSDeleteResponse> CREATOR = new Creator<DSSDeleteResponse>() {
        @Override
        public DSSDeleteResponse createFromParcel(Parcel in) {
            return new DSSDeleteResponse(in);
        }

        @Override
        public DSSDeleteResponse[] newArray(int size) {
            return new DSSDeleteResponse[size];
        }
    };

    public DeleteDataModel getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(DeleteDataModel dataModel) {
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

        // A presence byte comes first because writeInt cannot take a null Integer: 200 is written
        // as byte 1 then int 200, and null is written as byte 0 alone.
        if (statusCode == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(statusCode);
        }

        dest.writeTypedList(responseMessage);

    }
}
