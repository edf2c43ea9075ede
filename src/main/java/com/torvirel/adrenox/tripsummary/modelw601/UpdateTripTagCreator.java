/*
 * Rebuilds UpdateTripTag objects from a Parcel through the UpdateTripTag Parcel constructor, and
 * allocates typed UpdateTripTag arrays, serving as UpdateTripTag.CREATOR.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

public final class UpdateTripTagCreator implements Parcelable.Creator<UpdateTripTag> {

  @Override
  public UpdateTripTag createFromParcel(Parcel in) {
    return new UpdateTripTag(in);
  }

  @Override
  public UpdateTripTag[] newArray(int size) {
    return new UpdateTripTag[size];
  }

}
