/*
 * Rebuilds ImageDatum objects from a Parcel through its Parcel constructor, and allocates
 * ImageDatum arrays of a given size.
 */
package com.torvirel.adrenox.featureawareness.models.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageDatumCreator implements Parcelable.Creator {

    @Override
    public ImageDatum createFromParcel(Parcel in) {

        return new ImageDatum(in);
    }

    @Override
    public ImageDatum[] newArray(int size) {

        return new ImageDatum[size];
    }

}
