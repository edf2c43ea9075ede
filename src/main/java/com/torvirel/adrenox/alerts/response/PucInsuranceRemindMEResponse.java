/*
 * Carries a reminder reply that Gson maps from JSON and that can also travel in an Android Parcel.
 * writeToParcel writes statusCode, responseMessage and dataModel with writeValue, and the Parcel
 * constructor reads them back in that same order, each value tagged with its runtime type. CREATOR
 * is what Android calls to rebuild an instance.
 */
package com.torvirel.adrenox.alerts.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PucInsuranceRemindMEResponse implements Parcelable {

    @SerializedName("dataModel")
    @Expose
    private Object dataModel;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;

    public PucInsuranceRemindMEResponse(Parcel in) {
        // Reads must follow the write order in writeToParcel; if two lines are swapped, a value is
        // cast to the wrong type. writeValue only accepts types the Parcel supports, so
        // responseMessage and dataModel must hold such values for a round trip to work.
        statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        responseMessage = (ResponseMessage) in.readValue(ResponseMessage.class.getClassLoader());
        dataModel = in.readValue(Object.class.getClassLoader());
    }

    public PucInsuranceRemindMEResponse() {}

    /**
     * Android looks this field up by name when unparcelling the class.
     */
    public static final Creator<PucInsuranceRemindMEResponse> CREATOR = new PucInsuranceRemindMEResponseCreator();

    public Object getDataModel() {
        return dataModel;
    }

    public void setDataModel(Object dataModel) {
        this.dataModel = dataModel;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeValue(responseMessage);
        dest.writeValue(dataModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
