// Stand-in for the map engine's ProjectedMeters (outside code, not served): a point in projected
// metres (x east, y north).
package com.evtetro.sdk.maps.geometry;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectedMeters implements Parcelable {

    public double x;
    public double y;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(x);
        out.writeDouble(y);
    }
}
