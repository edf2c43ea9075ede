/*
 * Wraps a server reply that carries a list of journeys, filled by Gson from the responseMessage,
 * dataModel and statusCode keys and passed between Android components as a Parcelable. The parcel
 * holds a presence byte with the status code, then the typed list of JourneyData. The Parcel
 * constructor reads them in that same order.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.eassist.model.ResponseMessage;

import java.util.List;

public class JourneyPlannedListResponse implements Parcelable {

    public static final Creator<JourneyPlannedListResponse> CREATOR = new JourneyPlannedListResponseCreator();
    @Expose
    @SerializedName("responseMessage")
    private List<ResponseMessage> responseMessage = null;
    @Expose
    @SerializedName("dataModel")
    private List<JourneyData> dataModel = null;
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;

    public JourneyPlannedListResponse(Parcel in) {
        // A zero byte means the status code was null, and otherwise an int follows.
        if (in.readByte() == 0) {
            statusCode = null;
        } else {
            statusCode = in.readInt();
        }
        // Each journey is rebuilt through JourneyData.CREATOR, because the typed list stores no
        // class names. A null list comes back as null and an empty list as empty.
        dataModel = in.createTypedArrayList(JourneyData.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    public List<JourneyData> getDataModel() {
        return dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<JourneyData> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (statusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(statusCode);
        }
        dest.writeTypedList(dataModel);
    }
}
