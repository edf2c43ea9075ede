/*
 * Holds the result of a reassessment call: a status code, a ResponseMessage list and a
 * ReassessmentDataModel payload, mapped from JSON keys by Gson annotations. The payload accessors
 * are named getReassessmentDataModel and setReassessmentDataModel, while the JSON key stays
 * "dataModel". For passing between Android components, writeToParcel and the Parcel constructor
 * behind CREATOR handle the three fields in the same fixed order.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReassessmentApiResponse implements Parcelable {

    @SerializedName("statusCode")
    @Expose
    private Long statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private ReassessmentDataModel dataModel;

    /**
     * No args constructor for use in serialization
     * 
     */
    public ReassessmentApiResponse() {
    }

    public ReassessmentApiResponse(Long statusCode, List<ResponseMessage> responseMessage, ReassessmentDataModel dataModel) {
        super();
        this.statusCode = statusCode;
        this.responseMessage = responseMessage;
        this.dataModel = dataModel;
    }

    public ReassessmentApiResponse(Parcel in) {
        // Reads the status code, the message list and then the payload, matching writeToParcel; a
        // change to one side needs the same change on the other.
        this.statusCode = ((Long) in.readValue((Long.class.getClassLoader())));
        // readList appends to the list it is given, so a fresh list keeps stray entries out, and a
        // list written as null comes back empty.
        this.responseMessage = new ArrayList<>();
        in.readList(this.responseMessage, (com.torvirel.adrenox.journeyplanner.models.ResponseMessage.class.getClassLoader()));
        // The payload is read with ReassessmentDataModel's class loader so its CREATOR can be
        // located.
        this.dataModel = ((ReassessmentDataModel) in.readValue((ReassessmentDataModel.class.getClassLoader())));
    }

    public static final Creator<ReassessmentApiResponse> CREATOR = new Creator<ReassessmentApiResponse>() {
        @Override
        public ReassessmentApiResponse createFromParcel(Parcel in) {
            return new ReassessmentApiResponse(in);
        }

        @Override
        public ReassessmentApiResponse[] newArray(int size) {
            return new ReassessmentApiResponse[size];
        }
    };

    public ReassessmentDataModel getReassessmentDataModel() {
        return dataModel;
    }

    public void setReassessmentDataModel(ReassessmentDataModel dataModel) {
        this.dataModel = dataModel;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Long getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Long statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.statusCode);
        dest.writeList(this.responseMessage);
        dest.writeValue(this.dataModel);
    }
}
