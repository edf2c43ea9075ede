/*
 * Describes one participant of a record: user and display names, vehicle id and vin, a status
 * string, a type code, requester and McmUser flags, a profile image and three long time values.
 * Gson fills it from the JSON keys, and the Parcelable methods copy the twelve fields in one fixed
 * order that the Parcel constructor and writeToParcel must share.
 */
package com.torvirel.adrenox.fmcfmt.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Participant implements Parcelable {

    /**
     * CREATOR that Android reads to rebuild a Participant from a Parcel; it is also what
     * FmcFmtLogsData passes to createTypedArrayList.
     */
    public static final Creator<Participant> CREATOR = new ParticipantCreator();
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("vehicleId")
    @Expose
    private int vehicleId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("isRequester")
    @Expose
    private boolean isRequester;
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("isMcmUser")
    @Expose
    private boolean isMcmUser;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("profileImage")
    @Expose
    private ProfileImage profileImage;
    @SerializedName("connectedTime")
    @Expose
    private long connectedTime;
    @SerializedName("stoppedTime")
    @Expose
    private long stoppedTime;
    @SerializedName("stoppedBy")
    @Expose
    private long stoppedBy;

    /**
     * Reads the fields in the same order writeToParcel writes them; any mismatch shifts every
     * later read.
     */
    public Participant(Parcel source) {
        username = source.readString();
        vehicleId = source.readInt();
        status = source.readString();
        type = source.readInt();
        // Non-zero byte means true; writeToParcel writes only 1 or 0, and the same holds for the
        // McmUser byte below.
        isRequester = source.readByte() != 0;
        vin = source.readString();
        isMcmUser = source.readByte() != 0;
        displayName = source.readString();
        // ProfileImage's class loader lets Parcel resolve the nested object; a null profile image
        // comes back as null.
        profileImage = source.readParcelable(ProfileImage.class.getClassLoader());
        connectedTime = source.readLong();
        stoppedTime = source.readLong();
        stoppedBy = source.readLong();
    }

    /**
     * Empty constructor for Gson or manual building; numbers start at 0, flags at false and
     * references at null.
     */
    public Participant() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getConnectedTime() {
        return connectedTime;
    }

    public String getDisplayName() {
        return displayName;
    }

    public ProfileImage getProfileImage() {
        return profileImage;
    }

    public String getStatus() {
        return status;
    }

    public long getStoppedBy() {
        return stoppedBy;
    }

    public long getStoppedTime() {
        return stoppedTime;
    }

    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public boolean isMcmUser() {
        return isMcmUser;
    }

    public boolean isRequester() {
        return isRequester;
    }

    public void setConnectedTime(long connectedTime) {
        this.connectedTime = connectedTime;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Setter names for the two boolean flags drop the "is" prefix, unlike the fields and getters.
     */
    public void setMcmUser(boolean mcmUser) {
        isMcmUser = mcmUser;
    }

    public void setProfileImage(ProfileImage profileImage) {
        this.profileImage = profileImage;
    }

    public void setRequester(boolean requester) {
        isRequester = requester;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoppedBy(long stoppedBy) {
        this.stoppedBy = stoppedBy;
    }

    public void setStoppedTime(long stoppedTime) {
        this.stoppedTime = stoppedTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Writes in the same order as the Parcel constructor reads; booleans become a 1 or 0 byte and
     * flags are passed on to the nested profile image.
     */
    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeString(username);
        destination.writeInt(vehicleId);
        destination.writeString(status);
        destination.writeInt(type);
        destination.writeByte((byte) (isRequester ? 1 : 0));
        destination.writeString(vin);
        destination.writeByte((byte) (isMcmUser ? 1 : 0));
        destination.writeString(displayName);
        destination.writeParcelable(profileImage,flags);
        destination.writeLong(connectedTime);
        destination.writeLong(stoppedTime);
        // Written last, so it must stay the last value the Parcel constructor reads.
        destination.writeLong(stoppedBy);
    }
}
