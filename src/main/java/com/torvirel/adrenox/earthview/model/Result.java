/*
 * Holds the picture for one place, with its latitude, longitude and image link as Gson reads them
 * from a reply. It is passed between components as a Parcelable, and its three fields travel in
 * one fixed order.
 */
package com.torvirel.adrenox.earthview.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The picture found for one place.
 */
public class Result implements Parcelable {

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    /**
     * Kept as a String, as the reply gives it; callers that need a number must parse it.
     */
    @SerializedName("lat")
    @Expose
    private String lat;

    @SerializedName("lng")
    @Expose
    private String lng;

    @SerializedName("cityImageUrl")
    @Expose
    private String cityImageUrl;

    public Result() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public Result(Parcel in) {
        // Three readValue calls in the order lat, lng, cityImageUrl, the same order as
        // writeToParcel; a value that was null comes back as null.
        this.lat = (String) in.readValue(Result.class.getClassLoader());
        this.lng = (String) in.readValue(Result.class.getClassLoader());
        this.cityImageUrl = (String) in.readValue(Result.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here fixes the order the Parcel constructor reads in; adding a field means
        // adding it to both at the same position.
        dest.writeValue(lat);
        dest.writeValue(lng);
        dest.writeValue(cityImageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCityImageUrl() {
        return cityImageUrl;
    }
}
