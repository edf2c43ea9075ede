package com.torvirel.adrenox.sharecarlocation.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareContactModel implements Parcelable {
    public static final Creator<ShareContactModel> CREATOR = new ShareContactModelCreator();
    /**
     * Contact name.
     */
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Phone number of contact.
     */
    @SerializedName("mobileNumber")
    @Expose
    private String phoneNumber;
    /**
     * If true it denotes that the contact is a registered user.
     * If false the contact is not registered.
     */
    private Boolean isPresent;
    /**
     * Is contact selected true/false
     */
    private Boolean isChecked;

    /**
     * Not written to the Parcel, so it is always false after unparceling.
     */
    public boolean isSection;

    /**
     * Photo of the contact.
     */
    private String photo;

    /**
     * Constructor.
     *
     * @param name           - name of contact
     * @param phoneNumber    - phone number
     * @param checked        - true if selected.
     * @param registeredUser - true if the contact is a registered user
     */
    public ShareContactModel(String name,
                             String phoneNumber,
                             String photo,
                             boolean checked,
                             boolean registeredUser) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.isChecked = checked;
        this.isPresent = registeredUser;
        this.photo = photo;
    }
    /**
     * A section header row sets only the name. The number, photo and both Boolean flags stay null.
     */
    public ShareContactModel(String name, boolean section) {
        this.name = name;
        this.isSection = section;
    }

    /**
     * Constructor.
     *
     * @param in Parcelable contact data.
     */
    public ShareContactModel(Parcel in) {
        name = in.readString();
        phoneNumber = in.readString();
        // readValue keeps a null Boolean as null, unlike a primitive read.
        isPresent = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isChecked = (Boolean) in.readValue(Boolean.class.getClassLoader());
        photo = in.readString();
    }

    /**
     * Get IsChecked i.e. selected.
     */
    public Boolean getChecked() {
        return isChecked;
    }

    /**
     * Get contact name.
     */
    public String getName() {
        return name;
    }

    /**
     * Get phone number.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Get photo.
     */
    public String getPhoto() {
        return photo;
    }

    /**
     * Null for section rows, so check before unboxing.
     */
    public Boolean getPresent() {
        return isPresent;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String number) {
        this.phoneNumber = number;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPresent(Boolean present) {
        isPresent = present;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order breaks the Parcel constructor, which reads the fields back in the
        // same sequence.
        dest.writeString(name);
        dest.writeString(phoneNumber);
        // writeValue is used because these fields are Boolean objects that may be null.
        dest.writeValue(isPresent);
        dest.writeValue(isChecked);
        dest.writeString(photo);
    }
}
