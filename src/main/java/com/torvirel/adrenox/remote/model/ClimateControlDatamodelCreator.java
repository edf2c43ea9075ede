/*
 * Rebuilds ClimateControlDatamodel objects when Android reads them back from a Parcel, leaving all
 * field reading to the model's Parcel constructor and returning null-filled typed arrays on
 * request.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClimateControlDatamodelCreator implements Parcelable.Creator<ClimateControlDatamodel> {

    @Override
    public ClimateControlDatamodel createFromParcel(Parcel in) {
        return new ClimateControlDatamodel(in);
    }

    @Override
    public ClimateControlDatamodel[] newArray(int size) {
        return new ClimateControlDatamodel[size];
    }
}
