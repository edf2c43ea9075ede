/*
 * Rebuilds a PickUpReminderDataModel from a Parcel through its Parcel constructor and allocates
 * null-filled arrays of the requested size when Android unparcels arrays.
 */
package com.torvirel.adrenox.pickupreminder.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PickUpReminderDataModelCreator implements Parcelable.Creator<PickUpReminderDataModel> {
    @Override
    public PickUpReminderDataModel createFromParcel(Parcel source) {
        return new PickUpReminderDataModel(source);
    }

    @Override
    public PickUpReminderDataModel[] newArray(int size) {
        return new PickUpReminderDataModel[size];
    }
}
