/*
 * Holds the server's reply to deleting a scheduled event: a status code, a list of messages and a
 * plain string data model. It can be sent through a Parcel. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, so adding or reordering a field means
 * changing both methods together.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.MapParcelCreator;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.ResponseMessage;

import java.util.List;

public class DeleteEventResponse implements Parcelable {

    public Integer statusCode;
    public List<ResponseMessage> responseMessage = null;
    public String dataModel;
    public final static Creator<DeleteEventResponse> CREATOR = new MapParcelCreator(2);

    public DeleteEventResponse() {
    }

    public DeleteEventResponse(Parcel in) {
        // readValue gives back null when writeValue was handed a null statusCode, so a missing
        // status survives the round trip as null rather than zero.
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // A null message list is written as a null typed list and reads back as null, not as an
        // empty list.
        this.responseMessage = in.createTypedArrayList(ResponseMessage.CREATOR);
        this.dataModel = in.readString();
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getDataModel() {
        return dataModel;
    }

    public void setDataModel(String dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here (status, messages, data model) must match the Parcel constructor field
        // for field.
        parcel.writeValue(statusCode);
        parcel.writeTypedList(responseMessage);
        parcel.writeString(dataModel);
    }
}
