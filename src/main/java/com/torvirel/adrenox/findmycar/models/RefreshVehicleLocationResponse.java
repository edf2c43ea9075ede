/*
 * Wraps a status code, a nested ResponseMessage and a nested DataModel, mapped by Gson from the
 * JSON keys shown and parcelled as three tagged values. The two nested objects are themselves
 * Parcelable. writeValue stores each one through that object's own writeToParcel, and readValue
 * rebuilds it through that class's CREATOR.
 */
package com.torvirel.adrenox.findmycar.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshVehicleLocationResponse implements Parcelable {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;
    /**
     * Null when the JSON has no "dataModel" key; callers must check before reading vehicle fields.
     */
    @SerializedName("dataModel")
    @Expose
    private DataModel dataModel;
    public final static Parcelable.Creator<RefreshVehicleLocationResponse> CREATOR = new Creator<RefreshVehicleLocationResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RefreshVehicleLocationResponse createFromParcel(Parcel in) {
            return new RefreshVehicleLocationResponse(in);
        }

        public RefreshVehicleLocationResponse[] newArray(int size) {
            return (new RefreshVehicleLocationResponse[size]);
        }

    }
            ;

    /**
     * Reads in the same order writeToParcel writes. The app's class loader is passed for the
     * nested types so that readValue can locate their CREATOR fields.
     */
    public RefreshVehicleLocationResponse(Parcel in) {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.responseMessage = ((ResponseMessage) in.readValue((ResponseMessage.class.getClassLoader())));
        this.dataModel = ((DataModel) in.readValue((DataModel.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public RefreshVehicleLocationResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DataModel getDataModel() {
        return dataModel;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Nested objects are written whole through their own writeToParcel, so changing a nested
     * class's field order only has to match within that class.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeValue(responseMessage);
        dest.writeValue(dataModel);
    }

}
