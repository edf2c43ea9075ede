package com.torvirel.adrenox.earthview.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A place the car visited.
 */
public class DataModelForPlaces implements Parcelable {

    public static final Creator<DataModelForPlaces> CREATOR = new Creator<DataModelForPlaces>() {
        @Override
        public DataModelForPlaces createFromParcel(Parcel in) {
            return new DataModelForPlaces(in);
        }

        @Override
        public DataModelForPlaces[] newArray(int size) {
            return new DataModelForPlaces[size];
        }
    };

    @SerializedName("name")
    @Expose
    private String name;

    public DataModelForPlaces() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public DataModelForPlaces(Parcel in) {
        this.name = (String) in.readValue(DataModelForPlaces.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
