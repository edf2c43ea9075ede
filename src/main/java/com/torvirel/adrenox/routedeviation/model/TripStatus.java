/*
 * Holds a trip status id and its name from Gson-mapped JSON and can pass between Android
 * components as a Parcelable. writeToParcel stores both values with writeValue, id first. The
 * Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.torvirel.adrenox.routedeviation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripStatus implements Parcelable {

    @SerializedName("tripStatusId")
    @Expose
    private String tripStatusId;
    @SerializedName("statusName")
    @Expose
    private String statusName;


    public TripStatus() {
        // do nothing
    }

    /**
     * readValue returns what writeValue stored, including null, so an unset field survives the
     * round trip. The String casts hold because only Strings or null are written.
     */
    public TripStatus(Parcel in) {
        tripStatusId = (String) in.readValue(String.class.getClassLoader());
        statusName = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<TripStatus> CREATOR = new Creator<TripStatus>() {
        @Override
        public TripStatus createFromParcel(Parcel in) {
            return new TripStatus(in);
        }

        @Override
        public TripStatus[] newArray(int size) {
            return new TripStatus[size];
        }
    };

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getTripStatusId() {
        return tripStatusId;
    }

    public void setTripStatusId(String tripStatusId) {
        this.tripStatusId = tripStatusId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tripStatusId);
        dest.writeValue(statusName);
    }
}
