package com.torvirel.adrenox.alerts.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The do-not-disturb state of the alerts.
 */
public class DndStatus implements Parcelable {

    public static final Creator<DndStatus> CREATOR = new Creator<DndStatus>() {
        @Override
        public DndStatus createFromParcel(Parcel in) {
            return new DndStatus(in);
        }

        @Override
        public DndStatus[] newArray(int size) {
            return new DndStatus[size];
        }
    };

    @SerializedName("status")
    @Expose
    private String status;

    public DndStatus() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public DndStatus(Parcel in) {
        this.status = (String) in.readValue(DndStatus.class.getClassLoader());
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
