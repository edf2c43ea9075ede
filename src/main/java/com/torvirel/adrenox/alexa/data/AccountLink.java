/*
 * Holds the account-link status from the server as one Gson-mapped string, and parcels it with
 * writeValue and readValue rather than writeString.
 */
package com.torvirel.adrenox.alexa.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Alexa account-link state of the user.
 */
public class AccountLink implements Parcelable {

    public static final Creator<AccountLink> CREATOR = new AccountLinkCreator();

    @SerializedName("status")
    @Expose
    private String status;

    public AccountLink() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public AccountLink(Parcel in) {
        // readValue returns whatever writeValue tagged with its type, so a null status comes back
        // as null; the cast fails if anything other than a String was written.
        this.status = (String) in.readValue(AccountLink.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStatus() {
        return status;
    }
}
