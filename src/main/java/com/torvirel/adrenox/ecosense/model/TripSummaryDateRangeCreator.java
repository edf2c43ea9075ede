/*
 * Factory Android uses to rebuild TripSummaryDateRange objects from a Parcel and to size arrays of
 * them during Parcelable transport.
 */
package com.torvirel.adrenox.ecosense.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripSummaryDateRangeCreator implements Parcelable.Creator<TripSummaryDateRange> {

    @Override
    public TripSummaryDateRange createFromParcel(Parcel source) {
        return new TripSummaryDateRange(source);
    }

    @Override
    public TripSummaryDateRange[] newArray(int size) {
        return new TripSummaryDateRange[size];
    }
}
