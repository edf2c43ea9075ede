/*
 * Rebuilds AccountLink objects from a Parcel through AccountLink's Parcel constructor, and
 * allocates AccountLink arrays of a requested size.
 */
package com.torvirel.adrenox.alexa.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountLinkCreator
        implements Parcelable.Creator {
    @Override
    public AccountLink createFromParcel(Parcel source) {
        return (new AccountLink(source));
    }

    @Override
    public AccountLink[] newArray(int size) {
        return (new AccountLink[size]);
    }
}
