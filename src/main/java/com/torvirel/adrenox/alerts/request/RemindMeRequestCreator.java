/*
 * Creates RemindMeRequest instances from a Parcel through the class's Parcel constructor, and
 * allocates arrays of the requested size. RemindMeRequest.CREATOR holds an instance of this class.
 */
package com.torvirel.adrenox.alerts.request;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemindMeRequestCreator implements Parcelable.Creator {

  public RemindMeRequestCreator() {
  }

  public RemindMeRequest createFromParcel(Parcel parcel) {
    return new RemindMeRequest(parcel);
  }

  public RemindMeRequest[] newArray(int size) {
    return new RemindMeRequest[size];
  }
}
