/*
 * Rebuilds DndRequest objects from a Parcel by passing the Parcel to DndRequest's Parcel
 * constructor, and creates typed arrays whose slots start as null.
 */
package com.torvirel.adrenox.alerts.request;

import android.os.Parcel;
import android.os.Parcelable;

public final class DndRequestCreator implements Parcelable.Creator {

  public DndRequestCreator() {
  }

  public DndRequest createFromParcel(Parcel parcel) {
    return new DndRequest(parcel);
  }

  public DndRequest[] newArray(int size) {
    return new DndRequest[size];
  }
}
