package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Referenced by ShareToUserInfo.CREATOR; delegates to the Parcel constructor.
 */
public final class ShareToUserInfoCreator implements Parcelable.Creator<ShareToUserInfo> {

    public ShareToUserInfo createFromParcel(Parcel in) {
        return new ShareToUserInfo(in);
    }

    public ShareToUserInfo[] newArray(int size) {
        return new ShareToUserInfo[size];
    }

}
