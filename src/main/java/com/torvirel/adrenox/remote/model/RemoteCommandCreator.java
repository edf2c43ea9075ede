/*
 * Creator for RemoteCommand: createFromParcel delegates to the RemoteCommand Parcel constructor,
 * and newArray returns an array holding only nulls.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteCommandCreator implements Parcelable.Creator<RemoteCommand> {

    @Override
    public RemoteCommand createFromParcel(Parcel in) {
        return new RemoteCommand(in);
    }

    /**
     * A negative size throws NegativeArraySizeException, as with any Java array allocation.
     */
    @Override
    public RemoteCommand[] newArray(int size) {
        return new RemoteCommand[size];
    }
}
