/*
 * Parcelable creator for Datum: createFromParcel leaves all field reading to Datum's Parcel
 * constructor, and newArray allocates an empty typed array.
 */
package com.torvirel.adrenox.routedeviation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DatumCreator implements Parcelable.Creator<Datum> {
    public Datum createFromParcel(Parcel in) {
        return new Datum(in);
    }

    public Datum[] newArray(int size) {
        return new Datum[size];
    }
}
