/*
 * Wraps a server reply that carries a single journey under the JSON key dataModel, plus a status
 * code and messages. It is passed between Android components as a Parcelable. The parcel holds a
 * presence byte with the status code, then the journey written with writeParcelable, and the
 * Parcel constructor reads both in that order.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.eassist.model.ResponseMessage;

import java.util.List;

public class JourneyResponse implements Parcelable {

    public static final Creator<JourneyResponse> CREATOR = new JourneyResponseCreator();

    @Expose
    @SerializedName("responseMessage")
    private List<ResponseMessage> responseMessage = null;
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;
    /**
     * The JSON key dataModel maps to one object here, unlike the list under the same key in
     * JourneyPlannedListResponse.
     */
    @Expose
    @SerializedName("dataModel")
    private JourneyData journeyData;

    public JourneyResponse(Parcel in) {
        // A zero byte marks a null status code, and otherwise an int follows.
        if (in.readByte() == 0) {
            statusCode = null;
        } else {
            statusCode = in.readInt();
        }
        // Uses the class name stored in the parcel and this class loader to find JourneyData's
        // CREATOR, and returns null if a null journey was written.
        journeyData = in.readParcelable(JourneyData.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public JourneyData getJourneyData() {
        return journeyData;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setJourneyData(JourneyData journeyData) {
        this.journeyData = journeyData;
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
        dest.writeParcelable(journeyData, flags);
    }
}
