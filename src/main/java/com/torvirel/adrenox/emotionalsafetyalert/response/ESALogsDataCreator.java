/*
 * Rebuilds ESALogsData from a Parcel through its Parcel constructor and makes arrays of it;
 * ESALogsData.CREATOR uses it.
 */
package com.torvirel.adrenox.emotionalsafetyalert.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class ESALogsDataCreator implements Parcelable.Creator {


    @Override
    public ESALogsData createFromParcel(Parcel in) {
        return new ESALogsData(in);
    }

    @Override
    public ESALogsData[] newArray(int size) {
        return new ESALogsData[size];
    }

}
