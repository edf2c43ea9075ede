package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The picture of a user a place was shared with (base64).
 */
public class ProfileImage implements Parcelable {

    public static final Creator<ProfileImage> CREATOR = new ProfileImageCreator();

    @SerializedName("image")
    @Expose
    private String image;

    public ProfileImage() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public ProfileImage(Parcel in) {
        this.image = (String) in.readValue(ProfileImage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImage() {
        return image;
    }
}
