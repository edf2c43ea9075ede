/*
 * Holds one participant record parsed by Gson, with each field filled from the JSON key named in
 * its SerializedName, and carries it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel walk the same fourteen fields in the same order, because a Parcel
 * is read back purely by position. The nested ProfileImage is written as its own Parcelable. Boxed
 * numbers and booleans go through writeValue/readValue, so a null sent by the server survives the
 * round trip. CREATOR is what Android uses to rebuild instances and arrays.
 */
package com.torvirel.adrenox.followmycarortribe.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Participant implements Parcelable {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("vehicleId")
    @Expose
    private Integer vehicleId;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("isRequester")
    @Expose
    private Boolean isRequester;
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("isMcmUser")
    @Expose
    private Boolean isMcmUser;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("profileImage")
    @Expose
    private ProfileImage profileImage;
    @SerializedName("connectedTime")
    @Expose
    private Long connectedTime;
    @SerializedName("connectedVia")
    @Expose
    private String connectedVia;
    @SerializedName("ign")
    @Expose
    private String ign;
    @SerializedName("stoppedTime")
    @Expose
    private Long stoppedTime;
    @SerializedName("stoppedBy")
    @Expose
    private String stoppedBy;

    /**
     * Leaves every field null until a setter or Gson fills it in.
     */
    public Participant() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. Swapping two reads, or adding a field
     * to only one side, shifts every later value into the wrong field or the wrong type.
     */
    public Participant(Parcel in) {
        this.username = in.readString();
        // readValue returns whatever typed value writeValue stored, null included, so a missing
        // vehicleId comes back as null rather than 0.
        this.vehicleId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isRequester = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.vin = in.readString();
        this.isMcmUser = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.displayName = in.readString();
        // Finds ProfileImage's CREATOR through its class loader, and yields null when a null image
        // was written.
        this.profileImage = in.readParcelable(ProfileImage.class.getClassLoader());
        this.connectedTime = (Long) in.readValue(Long.class.getClassLoader());
        this.connectedVia = in.readString();
        this.ign = in.readString();
        this.stoppedTime = (Long) in.readValue(Long.class.getClassLoader());
        this.stoppedBy = in.readString();
    }

    public Long getConnectedTime() {
        return connectedTime;
    }

    public String getConnectedVia() {
        return connectedVia;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIgn() {
        return ign;
    }

    public Boolean getIsMcmUser() {
        return isMcmUser;
    }

    public Boolean getIsRequester() {
        return isRequester;
    }

    public ProfileImage getProfileImage() {
        return profileImage;
    }

    /**
     * Unboxes the Integer field, so this throws NullPointerException when status is null, for
     * example on a Participant built with the empty constructor and never given a status.
     */
    public int getStatus() {
        return status;
    }

    public String getStoppedBy() {
        return stoppedBy;
    }

    public Long getStoppedTime() {
        return stoppedTime;
    }

    public Integer getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public void setConnectedTime(Long connectedTime) {
        this.connectedTime = connectedTime;
    }

    public void setConnectedVia(String connectedVia) {
        this.connectedVia = connectedVia;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIgn(String ign) {
        this.ign = ign;
    }

    public void setIsMcmUser(Boolean isMcmUser) {
        this.isMcmUser = isMcmUser;
    }

    public void setIsRequester(Boolean isRequester) {
        this.isRequester = isRequester;
    }

    public void setProfileImage(ProfileImage profileImage) {
        this.profileImage = profileImage;
    }

    /**
     * Takes a primitive, so through this setter status always becomes a non-null boxed value.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoppedBy(String stoppedBy) {
        this.stoppedBy = stoppedBy;
    }

    public void setStoppedTime(Long stoppedTime) {
        this.stoppedTime = stoppedTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the parcel layout that the Parcel constructor reads back. writeString handles null
     * Strings, and writeValue tags each boxed value with its type so it can be restored, null
     * included.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.username);
        dest.writeValue(this.vehicleId);
        dest.writeValue(this.status);
        dest.writeValue(this.type);
        dest.writeValue(this.isRequester);
        dest.writeString(this.vin);
        dest.writeValue(this.isMcmUser);
        dest.writeString(this.displayName);
        // Passes flags on so the nested ProfileImage is written under the same write flags.
        dest.writeParcelable(this.profileImage, flags);
        dest.writeValue(this.connectedTime);
        dest.writeString(this.connectedVia);
        dest.writeString(this.ign);
        dest.writeValue(this.stoppedTime);
        dest.writeString(this.stoppedBy);
    }

    /**
     * Android finds this field by the exact name CREATOR when unparcelling, so it has to stay
     * public, static and named as it is.
     */
    public static final Parcelable.Creator<Participant> CREATOR = new Creator<Participant>() {
        @Override
        public Participant createFromParcel(Parcel source) {
            return new Participant(source);
        }

        @Override
        public Participant[] newArray(int size) {
            return new Participant[size];
        }
    };
}
