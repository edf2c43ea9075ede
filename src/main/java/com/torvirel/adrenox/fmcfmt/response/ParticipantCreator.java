package com.torvirel.adrenox.fmcfmt.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds Participant from a parcel through Participant's Parcel constructor.
 */
public final class ParticipantCreator implements Parcelable.Creator<Participant> {
    @Override
    public Participant createFromParcel(Parcel parcel) {
        return new Participant(parcel);
    }

    @Override
    public Participant[] newArray(int size) {
        return new Participant[size];
    }
}
