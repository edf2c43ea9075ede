/*
 * Parcelable with no state: writeToParcel writes nothing and the Parcel constructor reads nothing,
 * so an instance survives a Parcel round trip as a fresh empty object.
 */
package com.torvirel.adrenox.common.thrillophilia.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The place an attraction search was made for (no caller reads a field of it).
 */
public class SearchLocation implements Parcelable {

    /**
     * Any field added would need writing in writeToParcel and reading in the Parcel constructor,
     * in the same order.
     */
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

    public SearchLocation() {
    }

    public SearchLocation(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
