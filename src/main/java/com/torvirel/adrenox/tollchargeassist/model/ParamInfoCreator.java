/*
 * Rebuilds a ParamInfo from a Parcel using ParamInfo's own Parcel constructor, and allocates
 * ParamInfo arrays with the given size for bulk unparcelling.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParamInfoCreator implements Parcelable.Creator<ParamInfo> {
    @Override
    public ParamInfo createFromParcel(Parcel in) {
        return new ParamInfo(in);
    }

    @Override
    public ParamInfo[] newArray(int size) {
        return new ParamInfo[size];
    }
}
