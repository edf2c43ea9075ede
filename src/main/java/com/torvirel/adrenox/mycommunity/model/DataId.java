/*
 * Holds an id made of a Long timestamp and a date string, decoded from JSON and parcelled inside a
 * contest or survey item. Its constructor and writeToParcel handle the two fields in the same
 * order.
 */
package com.torvirel.adrenox.mycommunity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataId implements Parcelable {
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;
    @Expose
    @SerializedName("date")
    private String date;

    public DataId(Parcel source) {
        // readValue restores the Long from the type tag that writeValue stored, so a null
        // timestamp stays null.
        timestamp = (Long) source.readValue(Integer.class.getClassLoader());
        date = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value's type, which lets a null timestamp be written safely.
        dest.writeValue(timestamp);
        dest.writeString(date);
    }

    public static final Creator<DataId> CREATOR = new Creator<DataId>() {
        @Override
        public DataId createFromParcel(Parcel in) {
            return new DataId(in);
        }

        @Override
        public DataId[] newArray(int size) {
            return new DataId[size];
        }
    };

    public String getDate() {
        return date;
    }

    /**
     * Returns a boxed Long, which may be null.
     */
    public Long getTimestamp() {
        return timestamp;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

}
