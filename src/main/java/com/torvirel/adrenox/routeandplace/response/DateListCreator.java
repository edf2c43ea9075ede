/*
 * Android Parcelable creator that rebuilds a DateList from a Parcel via DateList's Parcel
 * constructor.
 */
package com.torvirel.adrenox.routeandplace.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class DateListCreator implements Parcelable.Creator<DateList> {
    @Override
    public DateList createFromParcel(Parcel parcel) {
        return new DateList(parcel);
    }

    @Override
    public DateList[] newArray(int size) {
        // Every slot starts out null.
        return new DateList[size];
    }
}
