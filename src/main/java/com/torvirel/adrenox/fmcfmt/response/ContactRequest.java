/*
 * Describes one contact and whether it is a leader, in two forms: Gson maps the fields to the JSON
 * keys "contact" and "isleader", and the Parcelable methods let Android pass it between
 * components. The Parcel constructor must read the fields in the same order writeToParcel writes
 * them.
 */
package com.torvirel.adrenox.fmcfmt.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactRequest implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; it delegates
     * to the Parcel constructor.
     */
    public static final Creator<ContactRequest> CREATOR = new ContactRequestCreator();
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("isleader")
    @Expose
    private boolean isleader;

    /**
     * Reads contact and then the flag byte, matching the write order in writeToParcel; swapping
     * either side breaks every later read.
     */
    public ContactRequest(Parcel source) {
        contact = source.readString();
        // Any non-zero byte gives true; writeToParcel only writes 1 or 0.
        isleader = source.readByte() != 0;
    }

    public ContactRequest(String contact, boolean isleader) {
        super();
        this.contact = contact;
        this.isleader = isleader;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContact() {
        return contact;
    }

    public boolean isIsleader() {
        return isleader;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setIsleader(boolean isleader) {
        this.isleader = isleader;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeString(contact);
        // Parcel has no boolean writer here, so the flag goes out as the byte 1 for true or 0 for
        // false.
        destination.writeByte((byte) (isleader ? 1 : 0));
    }
}
