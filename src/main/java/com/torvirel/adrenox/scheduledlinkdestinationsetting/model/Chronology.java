/*
 * Parcelable holder of two strings, an id and a calendar type, nested inside DepartureTime.
 * writeToParcel writes id then calendarType and the Parcel constructor reads them back in that
 * order; CREATOR rebuilds instances through that constructor. The no-argument constructor leaves
 * both null, and a null string passes through the parcel as null.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Chronology implements Parcelable {

    public String id;
    public String calendarType;

    public Chronology() {
    }

    public Chronology(Parcel in) {
        id = in.readString();
        calendarType = in.readString();
    }

    public static final Creator<Chronology> CREATOR = new Creator<Chronology>() {
        @Override
        public Chronology createFromParcel(Parcel in) {
            return new Chronology(in);
        }

        @Override
        public Chronology[] newArray(int size) {
            return new Chronology[size];
        }
    };

    public String getCalendarType() {
        return calendarType;
    }

    public void setCalendarType(String calendarType) {
        this.calendarType = calendarType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(calendarType);
    }
}
