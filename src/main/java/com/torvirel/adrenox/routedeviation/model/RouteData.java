/*
 * Carries the names and addresses of a route's start and end points between Android components by
 * flattening them into a Parcel. writeToParcel writes the four strings in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * change together. The no-argument constructor leaves every field null until the setters fill it.
 */
package com.torvirel.adrenox.routedeviation.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RouteData implements Parcelable {

    private String startLocationName, startLocationAddress, endLocationName, endLocationAddress;

    public RouteData() {
        // do nothing
    }

    /**
     * Reads start name, start address, end name and end address in that order. A null that
     * writeString stored comes back as null here.
     */
    public RouteData(Parcel in) {
        startLocationName = in.readString();
        startLocationAddress = in.readString();
        endLocationName = in.readString();
        endLocationAddress = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling. newArray only sizes an array of nulls.
     */
    public static final Creator<RouteData> CREATOR = new Creator<RouteData>() {
        @Override
        public RouteData createFromParcel(Parcel in) {
            return new RouteData(in);
        }

        @Override
        public RouteData[] newArray(int size) {
            return new RouteData[size];
        }
    };

    public String getEndLocationAddress() {
        return endLocationAddress;
    }

    public void setEndLocationAddress(String endLocationAddress) {
        this.endLocationAddress = endLocationAddress;
    }

    public String getEndLocationName() {
        return endLocationName;
    }

    public void setEndLocationName(String endLocationName) {
        this.endLocationName = endLocationName;
    }

    public String getStartLocationAddress() {
        return startLocationAddress;
    }

    public void setStartLocationAddress(String startLocationAddress) {
        this.startLocationAddress = startLocationAddress;
    }

    public String getStartLocationName() {
        return startLocationName;
    }

    public void setStartLocationName(String startLocationName) {
        this.startLocationName = startLocationName;
    }

    @Override
    public String toString() {
        return "RouteData{" +
                "startLocationName='" + startLocationName + '\'' +
                ", startLocationAddress='" + startLocationAddress + '\'' +
                ", endLocationName='" + endLocationName + '\'' +
                ", endLocationAddress='" + endLocationAddress + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly, because the Parcel holds the
        // values without their field names.
        dest.writeString(startLocationName);
        dest.writeString(startLocationAddress);
        dest.writeString(endLocationName);
        dest.writeString(endLocationAddress);
    }
}
