/*
 * Parcel factory for NotificationDataModel: each read hands the Parcel to the model's Parcel
 * constructor, and newArray returns an empty array.
 */
package com.torvirel.adrenox.alerts.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class NotificationDataModelCreator implements Parcelable.Creator {
    @Override
    public NotificationDataModel createFromParcel(Parcel parcel) {
        return new NotificationDataModel(parcel);
    }

    @Override
    public NotificationDataModel[] newArray(int i) {
        return new NotificationDataModel[i];
    }
}
