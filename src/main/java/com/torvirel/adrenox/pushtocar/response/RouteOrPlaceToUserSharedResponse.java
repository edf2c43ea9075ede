/*
 * Holds a Gson-mapped reply carrying one SharedLocationModel, ResponseMessage entries and a status
 * code, and can also travel in a Parcel. writeToParcel and the Parcel constructor must handle
 * fields in the same order: a presence byte, the status code when present, then dataModel.
 * responseMessage is not written to the parcel, so an instance rebuilt from one has it null.
 */
package com.torvirel.adrenox.pushtocar.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.eassist.model.ResponseMessage;
import com.torvirel.adrenox.pushtocar.model.SharedLocationModel;

import java.util.List;

public class RouteOrPlaceToUserSharedResponse implements Parcelable {

    @SerializedName("dataModel")
    @Expose
    private SharedLocationModel dataModel;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    public RouteOrPlaceToUserSharedResponse(Parcel in) {
        // A zero byte marks a status code that was null when written; any other value means an int
        // follows.
        if (in.readByte() == 0) {
            statusCode = null;
        } else {
            statusCode = in.readInt();
        }
        dataModel = in.readParcelable(SharedLocationModel.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<RouteOrPlaceToUserSharedResponse> CREATOR = new RouteOrPlaceToUserSharedResponseCreator();

    public SharedLocationModel getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(SharedLocationModel dataModel) {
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
    public void writeToParcel(Parcel parcel, int i) {
        if (statusCode == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(statusCode);
        }
        parcel.writeParcelable(dataModel, i);
    }
}
