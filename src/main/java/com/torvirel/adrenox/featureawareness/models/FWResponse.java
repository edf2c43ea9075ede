/*
 * Wraps one API reply: a status code, a list of response messages and a list of DataModel
 * components. Gson fills these from the keys statusCode, responseMessage and dataModel. For Parcel
 * use, they are written and read in that same order, and both lists go through writeList and
 * readArrayList.
 */
package com.torvirel.adrenox.featureawareness.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("all")
public class FWResponse implements Parcelable {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("dataModel")
    @Expose
    private List<DataModel> dataModel = null;

    public FWResponse() {
    }

    /**
     * The lists are read as new lists, or stay null if they were written as null.
     */
    public FWResponse(Parcel in) {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readArrayList returns a raw ArrayList, so the cast is unchecked. A wrong element type
        // shows up only when an element is used.
        this.responseMessage = (List<ResponseMessage>) in.readArrayList((ResponseMessage.class.getClassLoader()));
        this.dataModel = (List<DataModel>) in.readArrayList((DataModel.class.getClassLoader()));
    }

    public final static Parcelable.Creator<FWResponse> CREATOR = new FWResponseCreator();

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

    public List<DataModel> getDataModel() {
        return dataModel;
    }

    public void setDataModel(List<DataModel> dataModel) {
        this.dataModel = dataModel;
    }

    /**
     * Writes in the same order the Parcel constructor reads: status code first, then the two
     * lists.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeList(responseMessage);
        dest.writeList(dataModel);
    }

    public int describeContents() {
        return 0;
    }

}
