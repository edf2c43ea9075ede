/*
 * Carries a favourite-location rename (location id, new name and vid) as a Gson body that can also
 * travel between Android components as a Parcelable. Values go in through the three-argument
 * constructor or setters. writeToParcel and the Parcel constructor must agree on field order,
 * since Parcel data has no keys. The static CREATOR is what Android looks up to rebuild instances
 * from a Parcel.
 */
package com.torvirel.adrenox.routeandplace.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RenamePlaceRequest implements Parcelable {
    @Expose
    @SerializedName("favLocId")
    private String favLocId;
    @Expose
    @SerializedName("locationName")
    private String locationName;
    @Expose
    @SerializedName("vid")
    private String vid;
    /**
     * Android finds this field by reflection when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<RenamePlaceRequest> CREATOR = new RenamePlaceRequestCreator();

    public RenamePlaceRequest(String favLocId, String locationName, String vid) {
        this.favLocId = favLocId;
        this.locationName = locationName;
        this.vid = vid;
    }

    public String getFavLocId() {
        return this.favLocId;
    }

    public String getLocationName() {
        return this.locationName;
    }

    public String getVid() {
        return this.vid;
    }

    public void setFavLocId(String favLocId) {
        this.favLocId = favLocId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * Strings are concatenated into JSON-like text without escaping, and a null field prints as
     * the quoted text "null", for example "vid":"null".
     */
    public String toString() {
        return "{\"favLocId\":\"" + this.favLocId + "\", \"locationName\":\"" + this.locationName + "\", \"vid\":\"" + this.vid + "\"}";
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes favLocId, then locationName, then vid; the Parcel constructor reads back in exactly
     * this order, so both must change together.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.favLocId);
        dest.writeString(this.locationName);
        dest.writeString(this.vid);
    }

    /**
     * Reading in a different order than writeToParcel would put values into the wrong fields
     * without any error.
     */
    public RenamePlaceRequest(Parcel in) {
        this.favLocId = in.readString();
        this.locationName = in.readString();
        this.vid = in.readString();
    }
}
