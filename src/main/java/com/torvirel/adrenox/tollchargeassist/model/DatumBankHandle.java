package com.torvirel.adrenox.tollchargeassist.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One UPI bank handle.
 */
public class DatumBankHandle implements Parcelable {

    public static final Creator<DatumBankHandle> CREATOR = new DatumBankHandleCreator();

    @SerializedName("handle")
    @Expose
    private String handle;

    public DatumBankHandle() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public DatumBankHandle(Parcel in) {
        this.handle = (String) in.readValue(DatumBankHandle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(handle);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
