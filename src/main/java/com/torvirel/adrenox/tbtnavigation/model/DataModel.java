/*
 * Holds one string that Gson reads from the "url" key, and carries it between Android components
 * as a Parcelable. writeValue stores it, and readValue with a cast to String reads it back.
 */
package com.torvirel.adrenox.tbtnavigation.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The link of a shared route.
 */
public class DataModel implements Parcelable {

    /**
     * Android's Parcelable contract needs this static field to rebuild instances on the receiving
     * side.
     */
    public static final Creator<DataModel> CREATOR = new DataModelCreator();

    @SerializedName("url")
    @Expose
    private String url;

    public DataModel() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public DataModel(Parcel in) {
        this.url = (String) in.readValue(DataModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return url;
    }
}
