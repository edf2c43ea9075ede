package com.weldazo.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.MapParcelCreator;

/**
 * A latitude/longitude box in micro-degrees (degrees times 1E6).
 */
public class BoundingBoxE6 implements Parcelable {

    public static final Parcelable.Creator<BoundingBoxE6> a = new MapParcelCreator(19);

    /** Where the map services answer: India and its neighbours' border areas. */
    public static final BoundingBoxE6 SERVICE_AREA = new BoundingBoxE6(37100000, 97400000, 6400000, 68100000);
    /** Where the map has tiles; the location button recenters only inside it. */
    public static final BoundingBoxE6 COVERAGE_AREA = new BoundingBoxE6(38000000, 98000000, 5000000, 67000000);

    protected final int mLatNorthE6;
    protected final int mLonEastE6;
    protected final int mLatSouthE6;
    protected final int mLonWestE6;

    public BoundingBoxE6(int northE6, int eastE6, int southE6, int westE6) {
        this.mLatNorthE6 = northE6;
        this.mLonEastE6 = eastE6;
        this.mLatSouthE6 = southE6;
        this.mLonWestE6 = westE6;
    }

    public int getLatitudeSpanE6() {
        return Math.abs(mLatNorthE6 - mLatSouthE6);
    }

    public int getLongitudeSpanE6() {
        return Math.abs(mLonEastE6 - mLonWestE6);
    }

    public boolean contains(GeoPoint point) {
        int lat = point.getLatitudeE6();
        int lon = point.getLongitudeE6();
        return lat <= mLatNorthE6 && lat >= mLatSouthE6 && lon <= mLonEastE6 && lon >= mLonWestE6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // North, east, south, west: the order the parcel reader reads them.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLatNorthE6);
        dest.writeInt(mLonEastE6);
        dest.writeInt(mLatSouthE6);
        dest.writeInt(mLonWestE6);
    }
}
