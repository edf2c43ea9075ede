/*
 * Rebuilds an EventDateTimeFormat from a Parcel through its Parcel constructor and allocates
 * null-filled arrays of the requested size for Android unparcelling.
 */
package com.torvirel.adrenox.pickupreminder.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventDateTimeFormatCreator implements Parcelable.Creator<EventDateTimeFormat> {
    @Override
    public EventDateTimeFormat createFromParcel(Parcel source) {
        return new EventDateTimeFormat(source);
    }

    @Override
    public EventDateTimeFormat[] newArray(int size) {
        return new EventDateTimeFormat[size];
    }
}
