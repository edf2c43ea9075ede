/*
 * Rebuilds TripRouteCoordinate objects from a Parcel through the TripRouteCoordinate Parcel
 * constructor, and allocates typed TripRouteCoordinate arrays for Android unmarshalling.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripRouteCoordinateCreator implements Parcelable.Creator<TripRouteCoordinate> {

  @Override
  public TripRouteCoordinate createFromParcel(Parcel in) {
    return new TripRouteCoordinate(in);
  }

  @Override
  public TripRouteCoordinate[] newArray(int size) {
    return new TripRouteCoordinate[size];
  }

}
