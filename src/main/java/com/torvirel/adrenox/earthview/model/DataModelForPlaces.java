/*
 * Carries no fields, so parceling writes nothing and reads nothing back, and CREATOR simply builds
 * an empty instance.
 */
package com.torvirel.adrenox.earthview.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place the car visited (no caller reads a field of it).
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

    public DataModelForPlaces() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing; the two must change together if a field
     * is added.
     */
    public DataModelForPlaces(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
