package com.torvirel.adrenox.pickupreminder.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.pickupreminder.model.ResponseMessage;
import com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel;

import java.util.List;

public class TodoChecklistResponse implements Parcelable {

    @SerializedName("dataModel")
    @Expose
    private List<TodoChecklistDataModel> dataModel = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    public final static Parcelable.Creator<TodoChecklistResponse> CREATOR = new TodoChecklistResponseCreator();

    /**
     * Reading is positional, so the sequence status code, messages, data must stay aligned with
     * writeToParcel.
     */
    public TodoChecklistResponse(Parcel in) {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.responseMessage = in.createTypedArrayList(ResponseMessage.CREATOR);
        this.dataModel = in.createTypedArrayList(TodoChecklistDataModel.CREATOR);
    }

    public TodoChecklistResponse() {
    }

    public List<TodoChecklistDataModel> getDataModel() {
        return dataModel;
    }

    public void setDataModel(List<TodoChecklistDataModel> dataModel) {
        this.dataModel = dataModel;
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

    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes a count and then each element's own writeToParcel output. A null list
     * is recorded as -1 and read back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeTypedList(responseMessage);
        dest.writeTypedList(dataModel);
    }

}
