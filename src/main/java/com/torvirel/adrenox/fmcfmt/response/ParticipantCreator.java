package com.torvirel.adrenox.fmcfmt.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds Participant objects from a Parcel for the CREATOR field.
 */
public final class ParticipantCreator implements Parcelable.Creator<Participant> {
    @Override
    public Participant createFromParcel(Parcel source) {
        return new Participant(source);
    }

    @Override
    public Participant[] newArray(int size) {
        return new Participant[size];
    }
}
