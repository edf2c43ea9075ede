/*
 * Holds the chosen FASTag issuer's id, name and balance flag, filled by Gson from the save-config
 * reply and passable between Android components as a Parcelable. writeToParcel writes the three
 * fields with writeValue, and the Parcel constructor reads them back with readValue in the same
 * order, so the two must always change together.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The FASTag issuer the user chose and whether it reports a balance.
 */
public class DataModelForSaveConfig implements Parcelable {

    /**
     * Android needs a public static CREATOR field on every Parcelable to rebuild it from a Parcel.
     */
    public static final Creator<DataModelForSaveConfig> CREATOR = new DataModelForSaveConfigCreator();

    @SerializedName("bankId")
    @Expose
    private String bankId;

    @SerializedName("bankName")
    @Expose
    private String bankName;

    @SerializedName("balanceSupported")
    @Expose
    private boolean balanceSupported;

    public DataModelForSaveConfig() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public DataModelForSaveConfig(Parcel in) {
        this.bankId = (String) in.readValue(DataModelForSaveConfig.class.getClassLoader());
        this.bankName = (String) in.readValue(DataModelForSaveConfig.class.getClassLoader());
        this.balanceSupported = (Boolean) in.readValue(DataModelForSaveConfig.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so readValue hands back a String or a Boolean
        // that the constructor casts back.
        dest.writeValue(bankId);
        dest.writeValue(bankName);
        dest.writeValue(balanceSupported);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public boolean isBalanceSupported() {
        return balanceSupported;
    }
}
