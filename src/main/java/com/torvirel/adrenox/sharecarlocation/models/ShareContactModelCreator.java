/*
 * Parcelable creator for ShareContactModel. createFromParcel delegates to the Parcel constructor,
 * which reads fields in the order writeToParcel wrote them, and newArray returns an array of
 * nulls.
 */
package com.torvirel.adrenox.sharecarlocation.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareContactModelCreator implements Parcelable.Creator<ShareContactModel> {
    @Override
    public ShareContactModel createFromParcel(Parcel source) {
        return new ShareContactModel(source);
    }

    @Override
    public ShareContactModel[] newArray(int size) {
        return new ShareContactModel[size];
    }
}
