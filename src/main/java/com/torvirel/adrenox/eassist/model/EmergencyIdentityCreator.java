/*
 * Rebuilds EmergencyIdentity objects from a Parcel through its Parcel constructor, and allocates
 * typed arrays of them for Android's Parcelable machinery.
 */
package com.torvirel.adrenox.eassist.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmergencyIdentityCreator implements Parcelable.Creator<EmergencyIdentity> {
    @Override
    public EmergencyIdentity createFromParcel(Parcel source) {
        return new EmergencyIdentity(source);
    }

    @Override
    public EmergencyIdentity[] newArray(int size) {
        return new EmergencyIdentity[size];
    }
}
