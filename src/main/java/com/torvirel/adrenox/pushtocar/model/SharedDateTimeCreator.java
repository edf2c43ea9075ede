/*
 * Rebuilds SharedDateTime from a Parcel through its Parcel constructor, and allocates null-filled
 * SharedDateTime arrays of a requested size.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SharedDateTimeCreator implements Parcelable.Creator<SharedDateTime> {
    public SharedDateTime createFromParcel(Parcel in) {
        return new SharedDateTime(in);
    }

    public SharedDateTime[] newArray(int size) {
        return new SharedDateTime[size];
    }
}
