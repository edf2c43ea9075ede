/*
 * Parcelable.Creator for EventDM. createFromParcel delegates to EventDM's Parcel constructor, and
 * newArray returns an EventDM array of that size with null slots.
 */
package com.torvirel.adrenox.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventDMParcelCreator implements Parcelable.Creator {
    public EventDMParcelCreator() {
        super();
    }

    @Override
    public EventDM createFromParcel(Parcel in) {
        return new EventDM(in);
    }

    @Override
    public EventDM[] newArray(int size) {
        return new EventDM[size];
    }
}
