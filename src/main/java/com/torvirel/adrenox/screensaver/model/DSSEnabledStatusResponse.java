/*
 * Holds the JSON reply of an enabled-status query, whose dataModel is one FetchDataModel object,
 * and makes it Parcelable. Gson fills the fields from the statusCode, responseMessage and
 * dataModel keys. The parcel holds a presence byte with the status code, then the typed message
 * list, and writer and reader must stay in that same order.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DSSEnabledStatusResponse implements Parcelable {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage;

    @SerializedName("dataModel")
    @Expose
    private FetchDataModel dataModel = null;

    public DSSEnabledStatusResponse(Parcel in) {
        // A flag of 0 leaves the status code null and reads no int; any other flag is followed by
        // the int code.
        byte nullCheck = in.readByte();
        if (nullCheck == 0) {
            statusCode = null;
        } else {
            statusCode = in.readInt();
        }
        responseMessage = in.createTypedArrayList(ResponseMessage.CREATOR);
    }

    public static final Creator<DSSEnabledStatusResponse> CREATOR = new Creator<DSSEnabledStatusResponse>() {
        @Override
        public DSSEnabledStatusResponse createFromParcel(Parcel in) {
            return new DSSEnabledStatusResponse(in);
        }

        @Override
        public DSSEnabledStatusResponse[] newArray(int size) {
            return new DSSEnabledStatusResponse[size];
        }
    };

    public FetchDataModel getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(FetchDataModel dataModel) {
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
        // Null Integer codes cannot be unboxed for writeInt, so a presence byte precedes them: 200
        // is written as 1, 200, and null as 0.
        if (statusCode == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(statusCode);
        }

        dest.writeTypedList(responseMessage);
    }
}
