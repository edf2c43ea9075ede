/*
 * Holds the server's reply to saving one scheduled event: a status code, a list of messages and a
 * single SaveEventModel. ScheduleLinkCallback reads the status and messages to choose a failure
 * message, and reads the model's scheduled event id to update the local row. For Parcel transport,
 * the constructor reads fields in the same order writeToParcel writes them. The model travels as a
 * nested Parcelable, not as a typed list.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.MapParcelCreator;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.ResponseMessage;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.SaveEventModel;

import java.util.List;

public class SaveEventResponse implements Parcelable {

    public Integer statusCode;
    public List<ResponseMessage> responseMessage = null;
    public SaveEventModel dataModel;
    public final static Creator<SaveEventResponse> CREATOR = new MapParcelCreator(3);

    public SaveEventResponse() {
    }

    public SaveEventResponse(Parcel in) {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.responseMessage = in.createTypedArrayList(ResponseMessage.CREATOR);
        // readParcelable needs SaveEventModel's class loader to find its creator; a model written
        // as null reads back as null.
        this.dataModel = ((SaveEventModel) in.readParcelable((SaveEventModel.class.getClassLoader())));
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

    public SaveEventModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(SaveEventModel dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(statusCode);
        parcel.writeTypedList(responseMessage);
        // Passes the outer flags on to the nested model; the order must match the three reads in
        // the Parcel constructor.
        parcel.writeParcelable(dataModel, flags);
    }
}
