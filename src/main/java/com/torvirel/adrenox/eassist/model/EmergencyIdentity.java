/*
 * Pairs the owner's mobile number with an emergency contact's mobile number as a nested part of
 * EAssistData. It can be read from JSON and passed between components as a Parcelable.
 */
package com.torvirel.adrenox.eassist.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmergencyIdentity implements Parcelable {

    @SerializedName("ownerMobileNumber")
    private String ownerMobileNumber;

    @SerializedName("emergencyContactMobile")
    private String emergencyContactMobile;


    /**
     * The only constructor. It reads the owner number and then the contact number, the same order
     * in which writeToParcel writes them, so swapping either side would exchange the two values.
     */
    public EmergencyIdentity(Parcel parcel) {
        this.ownerMobileNumber = parcel.readString();
        this.emergencyContactMobile = parcel.readString();
    }

    public String getEmergencyContactMobile() {
        return emergencyContactMobile;
    }

    public String getOwnerMobileNumber() {
        return ownerMobileNumber;
    }

    public void setEmergencyContactMobile(String emergencyContactMobile) {
        this.emergencyContactMobile = emergencyContactMobile;
    }

    public void setOwnerMobileNumber(String ownerMobileNumber) {
        this.ownerMobileNumber = ownerMobileNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ownerMobileNumber);
        dest.writeString(this.emergencyContactMobile);
    }

    /**
     * Required by Parcelable; the rebuilding is delegated to EmergencyIdentityCreator.
     */
    public static final Parcelable.Creator<EmergencyIdentity> CREATOR = new EmergencyIdentityCreator();

}
