/*
 * Holds one row of a push-to-car contact list, which is either a real contact with name, mobile
 * number, photo and checked and presence flags, or a section header built from a name alone with
 * isSection set. Gson fills name and phoneNumber from the JSON keys name and mobileNumber. The
 * Parcelable methods let the object pass between Android components.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushToCarContacts implements Parcelable {

    /**
     * Android finds this static field by name to recreate instances from a Parcel. The parcel
     * constructor and writeToParcel must keep the same field order: name, phone, present, checked,
     * photo.
     */
    public static final Creator<PushToCarContacts> CREATOR = new PushToCarContactsCreator();
    @SerializedName("mobileNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * These flags are boxed, so rows built by the section constructor hold null here and in
     * isChecked, and unboxing either of them throws.
     */
    private Boolean isPresent;
    public boolean isSection;
    private Boolean isChecked;

    private String photo;

    public PushToCarContacts(String name, String mobileNumber, String photo, boolean isChecked, boolean isPresent) {
        this.name = name;
        this.phoneNumber = mobileNumber;
        this.isChecked = isChecked;
        this.isPresent = isPresent;
        this.photo = photo;
    }

    public PushToCarContacts(String name, boolean isSection) {
        this.name = name;
        this.isSection = isSection;
    }

    public PushToCarContacts(Parcel in) {
        name = in.readString();
        phoneNumber = in.readString();
        // readValue pairs with writeValue, so a null Boolean comes back as null.
        isPresent = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isChecked = (Boolean) in.readValue(Boolean.class.getClassLoader());
        photo = in.readString();
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public Boolean getPresent() {
        return isPresent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPresent(Boolean present) {
        isPresent = present;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phoneNumber);
        dest.writeValue(isPresent);
        dest.writeValue(isChecked);
        dest.writeString(photo);
    }
}
