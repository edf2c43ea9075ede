/*
 * Holds the trip's points after snapping to the road, read by Gson from "snappedPoints" and passed
 * between screens as a Parcelable. The whole list is written and read as one value, so a null list
 * stays null after parcelling.
 */
package com.torvirel.adrenox.tripsummary.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The trip's points snapped to the road.
 */
public class SnapToRoadResults implements Parcelable {

    public static final Creator<SnapToRoadResults> CREATOR = new Creator<SnapToRoadResults>() {
        @Override
        public SnapToRoadResults createFromParcel(Parcel in) {
            return new SnapToRoadResults(in);
        }

        @Override
        public SnapToRoadResults[] newArray(int size) {
            return new SnapToRoadResults[size];
        }
    };

    @SerializedName("snappedPoints")
    @Expose
    private List<TripGeoLocation> snappedPoints;

    public SnapToRoadResults() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public SnapToRoadResults(Parcel in) {
        // readValue rebuilds the list in the form it was written and loads element classes with
        // this class's loader; the cast is unchecked, so element types are not verified here.
        this.snappedPoints = (List<TripGeoLocation>) in.readValue(SnapToRoadResults.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores the list with a type tag and also accepts null.
        dest.writeValue(snappedPoints);
    }

    @Override
    public int describeContents() {
        // 0 says no file descriptors are inside.
        return 0;
    }

    public List<TripGeoLocation> getSnappedPoints() {
        return snappedPoints;
    }
}
