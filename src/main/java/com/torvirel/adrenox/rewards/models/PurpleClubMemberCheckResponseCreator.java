/*
 * Parcelable.Creator that builds PurpleClubMemberCheckResponse instances through their Parcel
 * constructor and makes typed arrays; the class's CREATOR field holds one.
 */
package com.torvirel.adrenox.rewards.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class PurpleClubMemberCheckResponseCreator implements Parcelable.Creator<PurpleClubMemberCheckResponse> {
  @Override
  public PurpleClubMemberCheckResponse createFromParcel(Parcel in) {
    return new PurpleClubMemberCheckResponse(in);
  }

  @Override
  public PurpleClubMemberCheckResponse[] newArray(int size) {
    return new PurpleClubMemberCheckResponse[size];
  }
}
