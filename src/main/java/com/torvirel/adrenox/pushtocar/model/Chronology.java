package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * When a place was shared.
 */
public class Chronology implements Parcelable {

    public static final Creator<Chronology> CREATOR = new ChronologyCreator();

    @SerializedName("timestamp")
    @Expose
    private Long timestamp;

    public Chronology() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public Chronology(Parcel in) {
        this.timestamp = (Long) in.readValue(Chronology.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
