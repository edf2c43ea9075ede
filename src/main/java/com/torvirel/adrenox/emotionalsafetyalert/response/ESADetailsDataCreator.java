/*
 * Rebuilds ESADetailsData objects from a Parcel through their Parcel constructor and makes arrays
 * of them; ESADetailsData.CREATOR uses it.
 */
package com.torvirel.adrenox.emotionalsafetyalert.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class ESADetailsDataCreator implements Parcelable.Creator {


    @Override
    public ESADetailsData createFromParcel(Parcel in) {
        return new ESADetailsData(in);
    }

    /**
     * Returns an array of the requested size whose slots are all null.
     */
    @Override
    public ESADetailsData[] newArray(int size) {
        return new ESADetailsData[size];
    }

}
