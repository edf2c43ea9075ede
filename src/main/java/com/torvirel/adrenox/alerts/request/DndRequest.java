package com.torvirel.adrenox.alerts.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Saves the do-not-disturb state of the alerts ("activated" or "deactivated").
 */
public class DndRequest implements Parcelable {

    public static final Creator<DndRequest> CREATOR = new DndRequestCreator();
    @SerializedName("status")
    @Expose
    private String status;

    public DndRequest(String status) {
        this.status = status;
    }

    /** Reads what writeToParcel writes. */
    public DndRequest(Parcel parcel) {
        this.status = (String) parcel.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
    }
}
