package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * When a place was shared (no caller reads a field of it).
 */
public class Chronology implements Parcelable {

    public static final Creator<Chronology> CREATOR = new ChronologyCreator();

    public Chronology() {
    }

    public Chronology(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
