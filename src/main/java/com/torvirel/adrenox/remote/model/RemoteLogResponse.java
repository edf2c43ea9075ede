/*
 * Wraps a list of remote-command log entries with a status code and a response message. Gson fills
 * it from JSON, and it is Parcelable for passing between Android components. In the parcel,
 * statusCode and responseMessage come first and the list comes last, which is not the order the
 * fields are declared in.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RemoteLogResponse implements Parcelable {

    @SerializedName("dataModel")
    @Expose
    private List<RemoteLogDataModel> dataModel = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;

    public final static Parcelable.Creator<RemoteLogResponse> CREATOR = new Creator<RemoteLogResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RemoteLogResponse createFromParcel(Parcel in) {
            return new RemoteLogResponse(in);
        }

        public RemoteLogResponse[] newArray(int size) {
            return (new RemoteLogResponse[size]);
        }

    };

    /**
     * Reads statusCode, then responseMessage, then the list, matching writeToParcel. The list is
     * always created here, so a list written as null comes back as an empty ArrayList rather than
     * null.
     */
    public RemoteLogResponse(Parcel in) {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.responseMessage = ((ResponseMessage) in.readValue((ResponseMessage.class.getClassLoader())));
        // readList fills an existing list, so it must not be null
        this.dataModel = new ArrayList<>();
        // The RemoteLogDataModel class loader lets the parcel find that class's CREATOR for each
        // element it reads.
        in.readList(this.dataModel, (RemoteLogDataModel.class.getClassLoader()));
    }

    public RemoteLogResponse() {
    }

    public int describeContents() {
        return 0;
    }

    public List<RemoteLogDataModel> getDataModel() {
        return dataModel;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(List<RemoteLogDataModel> dataModel) {
        this.dataModel = dataModel;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * writeList writes each entry through writeValue, so each RemoteLogDataModel goes through its
     * own writeToParcel. A null list is written as a length of -1, which readList turns into no
     * elements.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeValue(responseMessage);
        dest.writeList(dataModel);
    }

}
