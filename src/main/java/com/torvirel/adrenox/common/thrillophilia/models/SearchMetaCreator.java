/*
 * Rebuilds SearchMeta objects from a Parcel through the Parcel constructor and makes arrays of
 * them, serving as SearchMeta.CREATOR.
 */
package com.torvirel.adrenox.common.thrillophilia.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchMetaCreator implements Parcelable.Creator<SearchMeta> {
    @Override
    public SearchMeta createFromParcel(Parcel source) {
        return new SearchMeta(source);
    }

    @Override
    public SearchMeta[] newArray(int size) {
        return new SearchMeta[size];
    }
}
