/*
 * Rebuilds SingleReminderResponse from a Parcel through its Parcel constructor; newArray returns
 * an array of the given size filled with nulls.
 */
package com.torvirel.adrenox.pickupreminder.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingleReminderResponseCreator implements Parcelable.Creator<SingleReminderResponse> {


    public SingleReminderResponse createFromParcel(Parcel in) {
        return new SingleReminderResponse(in);
    }

    public SingleReminderResponse[] newArray(int size) {
        return (new SingleReminderResponse[size]);
    }

}
