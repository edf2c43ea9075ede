/*
 * Rebuilds SaveReminderResponse from a Parcel through its Parcel constructor; newArray returns an
 * array of the given size filled with nulls.
 */
package com.torvirel.adrenox.pickupreminder.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class SaveReminderResponseCreator implements Parcelable.Creator<SaveReminderResponse>
{


    public SaveReminderResponse createFromParcel(Parcel in)
    {
        return new SaveReminderResponse(in);
    }

    public SaveReminderResponse[] newArray(int size)
    {
        return (new SaveReminderResponse[size]);
    }

}
