/*
 * Profile record shown in one list row and passed between components as a Parcelable. Numeric
 * fields are boxed Integers, so any of them can be null; writeValue and readValue carry that null
 * across the parcel. The parcel constructor and writeToParcel must keep the same field order,
 * otherwise values land in the wrong fields after unparceling.
 */
package com.torvirel.adrenox.smartpersonalization.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.ModelParcelCreator;

public class SmartPersonalizationDM implements Parcelable {

    /**
     * Android uses this creator to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<SmartPersonalizationDM> CREATOR = new ModelParcelCreator(5);

    public Integer profileId;
    public String userImage;
    public String imageType;
    public Integer userType;
    /**
     * The adapter's button binding treats 2 as the state that disables the row's button.
     */
    public Integer linkedWith;
    public String userName;
    public String profileName;


    public SmartPersonalizationDM() {
    }

    public SmartPersonalizationDM(Parcel in) {
        // Reads in the same order writeToParcel writes: profileId, linkedWith, profileName,
        // userName, userType, userImage, imageType.
        this.profileId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.linkedWith = (Integer) in.readValue(Integer.class.getClassLoader());
        this.profileName = in.readString();
        this.userName = in.readString();
        this.userType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userImage = in.readString();
        this.imageType = in.readString();
    }

    public String getImageType() {
        return imageType;
    }

    public Integer getLinkedWith() {
        return linkedWith;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setLinkedWith(Integer linkedWith) {
        this.linkedWith = linkedWith;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be added here and in the parcel constructor at the same position in
        // both.
        dest.writeValue(this.profileId);
        dest.writeValue(this.linkedWith);
        dest.writeString(this.profileName);
        dest.writeString(this.userName);
        dest.writeValue(this.userType);
        dest.writeString(this.userImage);
        dest.writeString(this.imageType);
    }

}
