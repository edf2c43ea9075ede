/*
 * Rebuilds AlarmApiResponse objects from a Parcel by passing it to that type's Parcel constructor,
 * and makes empty typed arrays for the platform.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("ALL") public final class AlarmApiResponseCreator implements Parcelable.Creator<AlarmApiResponse> {
  @Override public AlarmApiResponse createFromParcel(Parcel source) {
    return new AlarmApiResponse(source) ;
  }

  @Override public AlarmApiResponse[] newArray(int size) {
    return new AlarmApiResponse[size] ;
  }
}
