/*
 * Holds a winners id made of an Integer timestamp and a date string, decoded from JSON and
 * parcelled inside a winners entry. A leading byte in the parcel records whether a timestamp
 * follows, so null is kept apart from any number.
 */
package com.torvirel.adrenox.mycommunity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateTimeStamp implements Parcelable {

    @Expose
    @SerializedName("timestamp")
    private Integer timestamp;
    @Expose
    @SerializedName("date")
    private String date;

    public DateTimeStamp(Parcel in) {
        // Byte 0 means the timestamp was null and no int follows. Byte 1 means the next int is the
        // timestamp; for example, 42 is read back as 42.
        if (in.readByte() == 0) {
            timestamp = null;
        } else {
            timestamp = in.readInt();
        }
        date = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only byte 0 for null. Otherwise it writes byte 1 and then the int, which is the
        // layout the constructor expects.
        if (timestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timestamp);
        }
        dest.writeString(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DateTimeStamp> CREATOR = new Creator<DateTimeStamp>() {
        @Override
        public DateTimeStamp createFromParcel(Parcel in) {
            return new DateTimeStamp(in);
        }

        @Override
        public DateTimeStamp[] newArray(int size) {
            return new DateTimeStamp[size];
        }
    };

    public String getDate() {
        return date;
    }

    /**
     * Returns a boxed Integer, which may be null.
     */
    public Integer getTimestamp() {
        return timestamp;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

}
