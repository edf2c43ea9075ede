/*
 * Holds the server's reply to saving several events at once: a status code, a list of messages and
 * a list of SaveEventModel entries. It can be sent through a Parcel. Both lists are written as
 * typed lists, which relies on ResponseMessage and SaveEventModel each exposing a CREATOR. The
 * Parcel constructor mirrors writeToParcel's field order, and a change to one must be copied to
 * the other.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.ModelParcelCreator;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.ResponseMessage;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.SaveEventModel;

import java.util.List;

public class SaveEventListResponse implements Parcelable {

    public Integer statusCode;
    public List<ResponseMessage> responseMessage = null;
    public List<SaveEventModel> dataModel;
    public final static Creator<SaveEventListResponse> CREATOR = new ModelParcelCreator(3);

    public SaveEventListResponse() {
    }

    public SaveEventListResponse(Parcel in) {
        // readValue restores a null status code as null, so callers must still null-check
        // getStatusCode after unparcelling.
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.responseMessage = in.createTypedArrayList(ResponseMessage.CREATOR);
        // Uses SaveEventModel.CREATOR to rebuild each entry; a list written as null comes back as
        // null.
        this.dataModel = in.createTypedArrayList(SaveEventModel.CREATOR);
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

    public List<SaveEventModel> getDataModel() {
        return dataModel;
    }

    public void setDataModel(List<SaveEventModel> dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field order must stay status, messages, data list to line up with the Parcel
        // constructor.
        parcel.writeValue(statusCode);
        parcel.writeTypedList(responseMessage);
        parcel.writeTypedList(dataModel);
    }
}
