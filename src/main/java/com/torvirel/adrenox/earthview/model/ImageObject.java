/*
 * Holds the link to one city picture, filled by Gson from the "url" JSON key and passed between
 * components as a Parcel holding that single value.
 */
package com.torvirel.adrenox.earthview.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A picture of a city.
 */
public class ImageObject implements Parcelable {

    public static final Creator<ImageObject> CREATOR = new Creator<ImageObject>() {
        @Override
        public ImageObject createFromParcel(Parcel in) {
            return new ImageObject(in);
        }

        @Override
        public ImageObject[] newArray(int size) {
            return new ImageObject[size];
        }
    };

    @SerializedName("url")
    @Expose
    private String url;

    public ImageObject() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public ImageObject(Parcel in) {
        // A null url written by writeValue comes back as null, because writeValue records a null
        // marker rather than failing.
        this.url = (String) in.readValue(ImageObject.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null when the JSON had no "url" key.
     */
    public String getUrl() {
        return url;
    }
}
