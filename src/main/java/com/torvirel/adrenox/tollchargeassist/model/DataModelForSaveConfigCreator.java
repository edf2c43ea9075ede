/*
 * Turns a Parcel back into a DataModelForSaveConfig by passing it to that class's Parcel
 * constructor, which decides the field read order, and allocates arrays of the requested size.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataModelForSaveConfigCreator implements Parcelable.Creator<DataModelForSaveConfig> {
    @Override
    public DataModelForSaveConfig createFromParcel(Parcel in) {
        return new DataModelForSaveConfig(in);
    }

    @Override
    public DataModelForSaveConfig[] newArray(int size) {
        return new DataModelForSaveConfig[size];
    }
}
