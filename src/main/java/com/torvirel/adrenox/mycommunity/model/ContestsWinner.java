/*
 * Holds one winners entry decoded from JSON: an id as a DateTimeStamp, title fields, creator and
 * update fields, a publishTo string, a validTill string and a list of UserInfo. It is Parcelable,
 * with the constructor reading fields in exactly the order writeToParcel writes them. The userInfo
 * list is written last and read last.
 */
package com.torvirel.adrenox.mycommunity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContestsWinner implements Parcelable {

    @Expose
    @SerializedName("userInfo")
    private List<UserInfo> userInfo = null;
    @Expose
    @SerializedName("id")
    private DateTimeStamp id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("titleId")
    private String titleId;
    @Expose
    @SerializedName("createdTime")
    private String createdTime;
    @Expose
    @SerializedName("updatedTime")
    private String updatedTime;
    @Expose
    @SerializedName("createdUserId")
    private String createdUserId;
    @Expose
    @SerializedName("updatedUserId")
    private String updatedUserId;
    @Expose
    @SerializedName("publishTo")
    private String publishTo;
    @Expose
    @SerializedName("validTill")
    private String validTill;

    /**
     * Field order here must match writeToParcel one for one, or every later field reads shifted
     * data.
     */
    public ContestsWinner(Parcel in) {
        // DateTimeStamp writes its own presence flag, so an id with a null timestamp survives the
        // round trip.
        id = in.readParcelable(DateTimeStamp.class.getClassLoader());
        title = in.readString();
        titleId = in.readString();
        createdTime = in.readString();
        updatedTime = in.readString();
        createdUserId = in.readString();
        updatedUserId = in.readString();
        publishTo = in.readString();
        validTill = in.readString();
        // The user list is read last because it is written last; a null list comes back as null.
        userInfo = in.createTypedArrayList(UserInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name, which readParcelable needs in order to rebuild
        // the id.
        dest.writeParcelable(id, flags);
        dest.writeString(title);
        dest.writeString(titleId);
        dest.writeString(createdTime);
        dest.writeString(updatedTime);
        dest.writeString(createdUserId);
        dest.writeString(updatedUserId);
        dest.writeString(publishTo);
        dest.writeString(validTill);
        // writeTypedList needs UserInfo to be Parcelable, and it writes a marker when the list is
        // null.
        dest.writeTypedList(userInfo);
    }

    /**
     * Zero, since the object carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires this creator; it builds instances through the parcel
     * constructor.
     */
    public static final Creator<ContestsWinner> CREATOR = new Creator<ContestsWinner>() {
        @Override
        public ContestsWinner createFromParcel(Parcel in) {
            return new ContestsWinner(in);
        }

        @Override
        public ContestsWinner[] newArray(int size) {
            return new ContestsWinner[size];
        }
    };

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCreatedUserId() {
        return createdUserId;
    }

    public DateTimeStamp getId() {
        return id;
    }

    public String getPublishTo() {
        return publishTo;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleId() {
        return titleId;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getUpdatedUserId() {
        return updatedUserId;
    }

    /**
     * May return null, for example when the field was never set or decoded.
     */
    public List<UserInfo> getUserInfo() {
        return userInfo;
    }

    public String getValidTill() {
        return validTill;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    public void setId(DateTimeStamp id) {
        this.id = id;
    }

    public void setPublishTo(String publishTo) {
        this.publishTo = publishTo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUpdatedUserId(String updatedUserId) {
        this.updatedUserId = updatedUserId;
    }

    public void setUserInfo(List<UserInfo> userInfo) {
        this.userInfo = userInfo;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }


}
