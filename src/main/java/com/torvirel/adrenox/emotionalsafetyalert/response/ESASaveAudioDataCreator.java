/*
 * Rebuilds ESASaveAudioData from a Parcel through its Parcel constructor and makes arrays of it;
 * ESASaveAudioData.CREATOR uses it.
 */
package com.torvirel.adrenox.emotionalsafetyalert.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class ESASaveAudioDataCreator implements Parcelable.Creator {


    @Override
    public ESASaveAudioData createFromParcel(Parcel in) {
        return new ESASaveAudioData(in);
    }

    @Override
    public ESASaveAudioData[] newArray(int size) {
        return new ESASaveAudioData[size];
    }

}
