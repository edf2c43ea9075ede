/*
 * Rebuilds NotificationDetails from a Parcel by calling its Parcel constructor; newArray gives a
 * null-filled array of the requested size for list reads.
 */
package com.torvirel.adrenox.alerts.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class NotificationDetailsCreator implements
        Parcelable.Creator<NotificationDetails> {
    @Override
    public NotificationDetails createFromParcel(Parcel in) {
        return new NotificationDetails(in);
    }

    @Override
    public NotificationDetails[] newArray(int size) {
        return new NotificationDetails[size];
    }
}
