/*
 * Holds the data of a trip replay, the route coordinates and the stop-over points, both filled by
 * Gson from JSON and carried as a Parcelable. writeToParcel writes each list with writeList and
 * the Parcel constructor reads them back in the same order. TripReplayDMCreator rebuilds
 * instances.
 */
package com.torvirel.adrenox.tripsummary.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.tripsummary.modelw601.TripRouteCoordinate;

import java.util.ArrayList;
import java.util.List;

public class TripReplayDM implements Parcelable {

    public static final Creator<TripReplayDM> CREATOR = new TripReplayDMCreator();

    @SerializedName("tripRouteCoordinates")
    @Expose
    private List<TripRouteCoordinate> tripRouteCoordinates = null;

    @SerializedName("stopOverCoordinates")
    @Expose
    private List<StopOverCoordinates> stopOverCoordinates = null;

    public TripReplayDM() {
    }

    /**
     * Assigns a fresh ArrayList to each field before reading into it, so an unparcelled instance
     * always has two non-null lists; the route list must be read first because writeToParcel
     * writes it first.
     */
    public TripReplayDM(Parcel in) {
        in.readList(tripRouteCoordinates = new ArrayList<>(), TripRouteCoordinate.class.getClassLoader());
        in.readList(stopOverCoordinates = new ArrayList<>(), StopOverCoordinates.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<StopOverCoordinates> getStopOverCoordinates() {
        return stopOverCoordinates;
    }

    public List<TripRouteCoordinate> getTripRouteCoordinates() {
        return tripRouteCoordinates;
    }

    public void setStopOverCoordinates(List<StopOverCoordinates> stopOverCoordinates) {
        this.stopOverCoordinates = stopOverCoordinates;
    }

    public void setTripRouteCoordinates(List<TripRouteCoordinate> tripRouteCoordinates) {
        this.tripRouteCoordinates = tripRouteCoordinates;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(tripRouteCoordinates);
        dest.writeList(stopOverCoordinates);
    }
}
