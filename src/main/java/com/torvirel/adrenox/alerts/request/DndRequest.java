/*
 * Carries the Do Not Disturb state to send as a request body. Gson writes the status field under
 * the JSON name "status", and the Parcel form writes and reads that one string so the object can
 * travel in an Intent or Bundle.
 */
package com.torvirel.adrenox.alerts.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the DND save: the state the user switched to, "activated" or "deactivated".
 */
public class DndRequest implements Parcelable {

    public static final Parcelable.Creator<DndRequest> CREATOR = new DndRequestCreator();

    @SerializedName("status")
    @Expose
    private String status;

    public DndRequest(String status) {
        this.status = status;
    }

    public DndRequest(Parcel in) {
        // Must read in the same order writeToParcel writes; a null status comes back as null.
        status = in.readString();
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }
}
