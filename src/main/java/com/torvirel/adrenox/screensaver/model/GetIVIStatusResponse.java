/*
 * Holds the reply of an IVI status call, with a GetIVIStatusDataModel as its data model. Gson maps
 * it from JSON and it implements Parcelable. Its parcel format is a presence byte followed by the
 * status code when that code is non-null.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetIVIStatusResponse implements Parcelable {
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private GetIVIStatusDataModel dataModel;

    public GetIVIStatusResponse(Parcel in) {
        // A byte of 0 means a null status code with no int after it; otherwise the next int is the
        // code.
        byte nullCheck = in.readByte();
        if (nullCheck == 0) {
            statusCode = null;
        } else {
            statusCode = in.readInt();
        }
    }

    public static final Creator<GetIVIStatusResponse> CREATOR = new Creator<GetIVIStatusResponse>() {
        @Override
        public GetIVIStatusResponse createFromParcel(Parcel in) {
            return new GetIVIStatusResponse(in);
        }

        @Override
        public GetIVIStatusResponse[] newArray(int size) {
            return new GetIVIStatusResponse[size];
        }
    };

    public GetIVIStatusDataModel getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(GetIVIStatusDataModel dataModel) {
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
        // Writes 1 then the code for a value such as 200, and 0 alone for null, because writeInt
        // cannot take a null Integer.
        if (statusCode == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(statusCode);
        }
    }
}
