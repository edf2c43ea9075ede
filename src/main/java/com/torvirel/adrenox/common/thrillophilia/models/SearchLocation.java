package com.torvirel.adrenox.common.thrillophilia.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The place an attraction search was made for.
 */
public class SearchLocation implements Parcelable {

    public static final Creator<SearchLocation> CREATOR = new Creator<SearchLocation>() {
        @Override
        public SearchLocation createFromParcel(Parcel in) {
            return new SearchLocation(in);
        }

        @Override
        public SearchLocation[] newArray(int size) {
            return new SearchLocation[size];
        }
    };

    @SerializedName("name")
    @Expose
    private String name;

    public SearchLocation() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public SearchLocation(Parcel in) {
        this.name = (String) in.readValue(SearchLocation.class.getClassLoader());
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
