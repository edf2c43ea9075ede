/*
 * Rebuilds RemoteTriggerIdentity from a Parcel by calling its Parcel constructor, which reads the
 * three fields in write order; newArray returns a null-filled array.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteTriggerIdentityCreator implements Parcelable.Creator<RemoteTriggerIdentity> {

    @Override
    public RemoteTriggerIdentity createFromParcel(Parcel in) {
        return new RemoteTriggerIdentity(in);
    }

    @Override
    public RemoteTriggerIdentity[] newArray(int size) {
        return new RemoteTriggerIdentity[size];
    }
}
