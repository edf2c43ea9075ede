/*
 * Rebuilds an FWResponse from a Parcel through its Parcel constructor, and makes typed FWResponse
 * arrays.
 */
package com.torvirel.adrenox.featureawareness.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class FWResponseCreator implements Parcelable.Creator<FWResponse> {

	public FWResponse createFromParcel(Parcel source) {
		return new FWResponse(source);
	}

	public FWResponse[] newArray(int size) {
		return new FWResponse[size];
	}
}
