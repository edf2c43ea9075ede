package com.torvirel.adrenox.alexa.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Alexa user linked to the account (no caller reads a field of it).
 */
public class AlexaUser implements Parcelable {

    public static final Creator<AlexaUser> CREATOR = new AlexaUserCreator();

    public AlexaUser() {
    }

    public AlexaUser(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
