/*
 * Holds one saved emergency contact as the server returns it, with its JSON field names bound
 * through Gson annotations, and lets the record travel between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel must stay in lockstep, and CREATOR hands the rebuilding
 * to EAssistDataCreator.
 */
package com.torvirel.adrenox.eassist.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EAssistData implements Parcelable {

    @SerializedName("emergencyContactMobile")
    @Expose
    private String emergencyContactMobile;
    @SerializedName("emergencyContactName")
    @Expose
    private String emergencyContactName;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("isPrimary")
    @Expose
    private Boolean isPrimary;

    @SerializedName("emergencyIdentity")
    private EmergencyIdentity emergencyIdentity;

    /**
     * Reads fields in the same order that writeToParcel writes them.
     */
    public EAssistData(Parcel parcel) {
        this.emergencyContactName = parcel.readString();
        this.emergencyContactMobile = parcel.readString();
        // readValue restores the type-tagged value that writeValue wrote, so a null id or
        // isPrimary comes back as null rather than zero or false.
        this.id = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.isPrimary = (Boolean) parcel.readValue(Boolean.class.getClassLoader());

        // The nested identity is read with its own class loader and comes back null if null was
        // written.
        this.emergencyIdentity = parcel.readParcelable(EmergencyIdentity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getEmergencyContactMobile() {
        return emergencyContactMobile;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public EmergencyIdentity getEmergencyIdentity() {
        return emergencyIdentity;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setEmergencyContactMobile(String emergencyContactMobile) {
        this.emergencyContactMobile = emergencyContactMobile;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public void setEmergencyIdentity(EmergencyIdentity emergencyIdentity) {
        this.emergencyIdentity = emergencyIdentity;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    /**
     * Writes the name, mobile, id and primary flag, then the identity. Any change here must be
     * mirrored in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.emergencyContactName);
        dest.writeString(this.emergencyContactMobile);
        dest.writeValue(this.id);
        dest.writeValue(this.isPrimary);

        // The flags argument is passed unchanged to the nested identity's own writeToParcel.
        dest.writeParcelable(this.emergencyIdentity, flags);
    }

    public static final Parcelable.Creator<EAssistData> CREATOR = new EAssistDataCreator();
}
