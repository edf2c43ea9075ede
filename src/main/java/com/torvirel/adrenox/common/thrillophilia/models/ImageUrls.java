/*
 * Holds the original and thumbnail image URLs of an attraction, filled by Gson from keys of the
 * same names, and parcelable so it can travel with its parent objects. writeToParcel writes
 * original then thumbnail with writeValue, and the Parcel constructor reads them in that order;
 * writeValue records a type tag, so a null URL round-trips as null.
 */
package com.torvirel.adrenox.common.thrillophilia.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageUrls implements Parcelable {
    public static final Creator<ImageUrls> CREATOR = new ImageUrlsCreator();
    @Expose
    @SerializedName("original")
    private String original;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    public ImageUrls(Parcel in) {
        // Order must match writeToParcel; swapping the reads would exchange the two URLs.
        original = (String) in.readValue(String.class.getClassLoader());
        thumbnail = (String) in.readValue(String.class.getClassLoader());
    }

    public ImageUrls() {
    }

    public ImageUrls(String original, String thumbnail) {
        this.original = original;
        this.thumbnail = thumbnail;
    }

    public String getOriginal() {
        return original;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(original);
        dest.writeValue(thumbnail);
    }

    @Override
    public String toString() {
        return "ImageUrls{" +
                "original='" + original + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                '}';
    }
}
