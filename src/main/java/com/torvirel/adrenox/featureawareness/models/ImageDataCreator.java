/*
 * Rebuilds an ImageData from a Parcel through its Parcel constructor, and makes typed ImageData
 * arrays.
 */
package com.torvirel.adrenox.featureawareness.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageDataCreator implements Parcelable.Creator<ImageData> {

	public ImageData createFromParcel(Parcel source) {
		return new ImageData(source);
	}

	public ImageData[] newArray(int size) {
		return new ImageData[size];
	}
}
