/*
 * Carries one maintenance tip, filled by Gson from the keys named on its fields and passed through
 * intents as a Parcelable. Every field is fixed once read except viewStatus, which setViewStatus
 * can change so a screen can record a new state on the object it holds. The Parcel constructor and
 * writeToParcel must keep the same field order: four strings, then the two ints.
 */
package com.torvirel.adrenox.mycommunity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One maintenance tip of the community page; the details screen gets it in its intent. viewStatus
 * is 1 for unread, 2 for read and 3 for liked.
 */
public class MaintenanceTips implements Parcelable {

    public static final Creator<MaintenanceTips> CREATOR = new Creator<MaintenanceTips>() {
        @Override
        public MaintenanceTips createFromParcel(Parcel in) {
            return new MaintenanceTips(in);
        }

        @Override
        public MaintenanceTips[] newArray(int size) {
            return new MaintenanceTips[size];
        }
    };

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("imageLink")
    @Expose
    private String imageLink;
    @SerializedName("viewStatus")
    @Expose
    private int viewStatus;
    @SerializedName("likeCount")
    @Expose
    private int likeCount;

    /**
     * There is no public constructor, so instances come only from Gson or from CREATOR.
     */
    protected MaintenanceTips(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        imageLink = in.readString();
        // The ints are read after the four strings; if this order drifted from writeToParcel's,
        // viewStatus and likeCount would be filled from the wrong bytes.
        viewStatus = in.readInt();
        likeCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageLink);
        dest.writeInt(viewStatus);
        dest.writeInt(likeCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageLink() {
        return imageLink;
    }

    public int getViewStatus() {
        return viewStatus;
    }

    /**
     * This is the only setter; every other field keeps the value the server reply or the parcel
     * gave it.
     */
    public void setViewStatus(int viewStatus) {
        this.viewStatus = viewStatus;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
