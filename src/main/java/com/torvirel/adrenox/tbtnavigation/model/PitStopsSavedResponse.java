/*
 * Holds a server reply made of a status code, a data model string and a message list; Gson fills
 * it from JSON using the SerializedName keys. It also travels between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor have to keep one order: status code, then
 * data model, then message list.
 */
package com.torvirel.adrenox.tbtnavigation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PitStopsSavedResponse implements Parcelable {

    /**
     * Android finds this field by name to rebuild the object from a Parcel.
     */
    public static final Creator<PitStopsSavedResponse> CREATOR = new PitStopsSavedResponseCreator();

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("dataModel")
    @Expose
    private String dataModel;
    @SerializedName("responseMessage")
    @Expose
    private List<Object> responseMessage = null;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; swapping any two would
     * misread the Parcel.
     */
    public PitStopsSavedResponse(Parcel in) {
        statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        dataModel = ((String) in.readValue((Boolean.class.getClassLoader())));
        // Reads into a new list; null when a null list was written
        this.responseMessage = in.readArrayList((Object.class.getClassLoader()));
    }

    public PitStopsSavedResponse() {
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getDataModel() {
        return dataModel;
    }

    public void setDataModel(String dataModel) {
        this.dataModel = dataModel;
    }

    public List<Object> getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(List<Object> responseMessage) {
        this.responseMessage = responseMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null status code or data model reads
        // back as null.
        dest.writeValue(statusCode);
        dest.writeValue(dataModel);
        dest.writeList(responseMessage);
    }
}
