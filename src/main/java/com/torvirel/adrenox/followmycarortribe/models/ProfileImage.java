/*
 * Wraps a single Base64 image string, filled by Gson from the JSON key image and parcelled as one
 * string.
 */
package com.torvirel.adrenox.followmycarortribe.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A participant's profile photo as a Base64 string.
 */
public class ProfileImage implements Parcelable {

    /**
     * Android looks up this field by the name CREATOR when unparcelling a ProfileImage.
     */
    public static final Creator<ProfileImage> CREATOR = new ProfileImageCreator();
    @SerializedName("image")
    @Expose
    private String image;

    public ProfileImage() {
    }

    /**
     * A null image reads back as null.
     */
    public ProfileImage(Parcel in) {
        image = in.readString();
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
    }
}
