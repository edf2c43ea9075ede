package com.torvirel.adrenox.alexa.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Alexa user linked to the account.
 */
public class AlexaUser implements Parcelable {

    public static final Creator<AlexaUser> CREATOR = new AlexaUserCreator();

    @SerializedName("userId")
    @Expose
    private String userId;

    public AlexaUser() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public AlexaUser(Parcel in) {
        this.userId = (String) in.readValue(AlexaUser.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
