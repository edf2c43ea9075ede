/*
 * Rebuilds a DataModel from a Parcel through its Parcel constructor, and makes typed DataModel
 * arrays.
 */
package com.torvirel.adrenox.featureawareness.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataModelCreator implements Parcelable.Creator<DataModel> {

	public DataModel createFromParcel(Parcel source) {
		return new DataModel(source);
	}

	public DataModel[] newArray(int size) {
		return new DataModel[size];
	}
}
