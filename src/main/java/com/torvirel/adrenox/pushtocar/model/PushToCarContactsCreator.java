/*
 * A typed Parcelable.Creator that rebuilds PushToCarContacts from a Parcel by passing it to that
 * class's Parcel constructor, and allocates null-filled arrays of a requested size.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PushToCarContactsCreator implements Parcelable.Creator<PushToCarContacts> {

    public PushToCarContacts createFromParcel(Parcel in) {
        return new PushToCarContacts(in);
    }

    public PushToCarContacts[] newArray(int size) {
        return new PushToCarContacts[size];
    }
}
