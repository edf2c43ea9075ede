/*
 * Holds the server's reply listing scheduled events: a status code, a list of messages and a list
 * of ScheduledEventModel entries. The Parcel constructor and writeToParcel form one contract:
 * status through writeValue/readValue so that null survives, then the two typed lists in fixed
 * order. Editing either side alone would shift every later field when the object is unparcelled.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.ModelParcelCreator;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.ResponseMessage;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.ScheduledEventModel;

import java.util.List;

public class ScheduledEventResponse implements Parcelable {

    public Integer statusCode;
    public List<ResponseMessage> responseMessage = null;
    /**
     * Starts as null, not an empty list, so code reading a freshly built or unparcelled response
     * must handle null.
     */
    public List<ScheduledEventModel> dataModel = null;

    public static final Creator<ScheduledEventResponse> CREATOR = new ModelParcelCreator(4);

    public ScheduledEventResponse() {
    }

    public ScheduledEventResponse(Parcel in) {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.responseMessage = in.createTypedArrayList(ResponseMessage.CREATOR);
        // Each entry is rebuilt with ScheduledEventModel.CREATOR; if null was written, the list is
        // null.
        this.dataModel = in.createTypedArrayList(ScheduledEventModel.CREATOR);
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

    public List<ScheduledEventModel> getDataModel() {
        return dataModel;
    }

    public void setDataModel(List<ScheduledEventModel> dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The unused second parameter is the write flags; the order here must match the
        // constructor's reads.
        parcel.writeValue(statusCode);
        parcel.writeTypedList(responseMessage);
        parcel.writeTypedList(dataModel);
    }
}
