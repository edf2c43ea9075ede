// Stand-in for the map engine's LatLngQuad (outside code, not served): four corners of an image
// placed on the map.
package com.evtetro.sdk.maps.geometry;

import android.os.Parcel;
import android.os.Parcelable;

public class LatLngQuad implements Parcelable {

    public final LatLng topLeft;
    public final LatLng topRight;
    public final LatLng bottomRight;
    public final LatLng bottomLeft;

    public LatLngQuad(LatLng topLeft, LatLng topRight, LatLng bottomRight, LatLng bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        topLeft.writeToParcel(out, flags);
        topRight.writeToParcel(out, flags);
        bottomRight.writeToParcel(out, flags);
        bottomLeft.writeToParcel(out, flags);
    }
}
