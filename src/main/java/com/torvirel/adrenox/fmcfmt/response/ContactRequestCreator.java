/*
 * Rebuilds ContactRequest objects from a Parcel by handing it to the Parcel constructor, and makes
 * arrays of the requested size whose entries start as null.
 */
package com.torvirel.adrenox.fmcfmt.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContactRequestCreator implements Parcelable.Creator<ContactRequest> {
    @Override
    public ContactRequest createFromParcel(Parcel parcel) {
        return new ContactRequest(parcel);
    }

    @Override
    public ContactRequest[] newArray(int size) {
        return new ContactRequest[size];
    }
}
