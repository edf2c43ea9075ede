/*
 * Pairs a status code with a DataModel snapshot, mapped by Gson as statusCode and dataModel. It
 * goes through a Parcel as the code first, then the DataModel written as a nested Parcelable.
 */
package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor takes zero arguments, so Gson builds instances without calling one, and unset
 * fields stay null.
 */
public class FetchState implements Parcelable {
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;

    @Expose
    @SerializedName("dataModel")
    private DataModel dataModel;

    public DataModel getDataModel() {
        return dataModel;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Lets the creator reach the private parcel constructor.
    public FetchState(Parcel in, FetchStateCreator creator) {
        // Hands the parcel to the private constructor, which reads statusCode and then dataModel.
        this(in);
    }

    private FetchState(Parcel in) {
        statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        // DataModel's class loader lets readValue find DataModel's CREATOR; a null written for
        // dataModel comes back as null.
        dataModel = (DataModel) in.readValue(DataModel.class.getClassLoader());
    }

    public static final Creator<FetchState> CREATOR = new FetchStateCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        // writeValue writes the DataModel as a Parcelable together with its class name, which is
        // why the read side needs a loader that can find that class.
        dest.writeValue(dataModel);
    }

}
