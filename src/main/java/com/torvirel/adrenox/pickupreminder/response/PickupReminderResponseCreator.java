/*
 * Rebuilds PickupReminderResponse from a Parcel through its Parcel constructor; newArray returns
 * an array of the given size with every slot null.
 */
package com.torvirel.adrenox.pickupreminder.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class PickupReminderResponseCreator implements Parcelable.Creator<PickupReminderResponse>
{


    public PickupReminderResponse createFromParcel(Parcel in)
    {
        return new PickupReminderResponse(in);
    }

    public PickupReminderResponse[] newArray(int size)
    {
        return (new PickupReminderResponse[size]);
    }

}
