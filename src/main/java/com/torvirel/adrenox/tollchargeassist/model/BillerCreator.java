/*
 * Rebuilds a Biller from a Parcel by handing the whole Parcel to Biller's Parcel constructor, and
 * allocates empty Biller arrays of the requested size.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BillerCreator implements Parcelable.Creator<Biller> {
    @Override
    public Biller createFromParcel(Parcel in) {
        return new Biller(in);
    }

    @Override
    public Biller[] newArray(int size) {
        return new Biller[size];
    }
}
