/*
 * Holds the image string Gson reads from JSON and parcels it as a single string that
 * ProfileImageCreator turns back into this type.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile picture of the user who shared a place or route, as base64 text.
 */
public class ProfileImage implements Parcelable {

    public static final ProfileImageCreator CREATOR = new ProfileImageCreator();

    @Expose
    @SerializedName("image")
    private String image;

    public ProfileImage() {
    }

    public ProfileImage(Parcel in) {
        // readString and writeString are a matching pair that keep a null image as null.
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
