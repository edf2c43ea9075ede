/*
 * Holds the Do Not Disturb state parsed from a server reply. Gson fills status, and the Parcel
 * constructor and writeToParcel copy that single string so the object can be passed between
 * screens.
 */
package com.torvirel.adrenox.alerts.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Do Not Disturb state the server holds for the user: "activated" or "deactivated".
 */
public class DndStatus implements Parcelable {

    public static final Parcelable.Creator<DndStatus> CREATOR = new DndStatusCreator();

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Gson can build the object through this constructor; status stays null until the reply is
     * parsed into it.
     */
    public DndStatus() {
    }

    public DndStatus(Parcel in) {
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
