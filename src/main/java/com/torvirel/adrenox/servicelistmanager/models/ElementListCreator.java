/*
 * Rebuilds ElementList objects from a Parcel for Android's Parcelable machinery, leaving all field
 * reading to ElementList's Parcel constructor.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class ElementListCreator implements
        Parcelable.Creator<ElementList> {

    @Override
    public ElementList createFromParcel(Parcel source) {

        ElementList dataModel = new ElementList(source);
        return dataModel;
    }

    @Override
    public ElementList[] newArray(int size) {
        // Returns an array of nulls of the requested size.
        return new ElementList[size];
    }

}
