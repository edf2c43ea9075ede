/*
 * Carries the result of a fuel log request, filled by Gson from the JSON keys statusCode,
 * responseMessage and dataModel. It can also be written to and rebuilt from an Android Parcel.
 * writeToParcel writes the three fields with writeValue, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order.
 */
package com.torvirel.adrenox.fueldiary.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.fueldiary.models.DataModel;
import com.torvirel.adrenox.fueldiary.models.ResponseMessage;

public class FuelLogResponse
{

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;
    @SerializedName("dataModel")
    @Expose
    private DataModel dataModel;

    public FuelLogResponse(Parcel in) {
        // Reads must follow the write order in writeToParcel (statusCode, responseMessage, then
        // dataModel); changing one side without the other puts values in the wrong fields. Each
        // type's class loader lets readValue rebuild nested objects.
        this.statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.responseMessage = (ResponseMessage) in.readValue(ResponseMessage.class.getClassLoader());
        this.dataModel = (DataModel) in.readValue(DataModel.class.getClassLoader());
    }

    public FuelLogResponse() {
    }

    /**
     *
     * @return
     * The dataModel
     */
    public DataModel getDataModel() {
        return dataModel;
    }

    /**
     *
     * @param dataModel
     * The dataModel
     */
    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    /**
     *
     * @return
     * The responseMessage
     */
    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    /**
     *
     * @param responseMessage
     * The responseMessage
     */
    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     *
     * @return
     * The statusCode
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     *
     * @param statusCode
     * The statusCode
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeValue(responseMessage);
        dest.writeValue(dataModel);
    }

    /**
     * Building from a Parcel is delegated to FuelLogResponseCreator.
     */
    public static final Parcelable.Creator<FuelLogResponse> CREATOR = new FuelLogResponseCreator();
}
