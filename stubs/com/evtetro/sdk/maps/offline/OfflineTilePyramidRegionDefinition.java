// Stand-in for the map engine's OfflineTilePyramidRegionDefinition (outside code, not served): a map
// region kept for offline use, by style, bounds and zoom range.
package com.evtetro.sdk.maps.offline;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetro.sdk.maps.geometry.LatLngBounds;

public class OfflineTilePyramidRegionDefinition implements Parcelable {

    public final String styleURL;
    public final LatLngBounds bounds;
    public final double minZoom;
    public final double maxZoom;
    public final float pixelRatio;

    public OfflineTilePyramidRegionDefinition(Parcel in) {
        styleURL = in.readString();
        bounds = in.readParcelable(LatLngBounds.class.getClassLoader());
        minZoom = in.readDouble();
        maxZoom = in.readDouble();
        pixelRatio = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(styleURL);
        out.writeParcelable(bounds, flags);
        out.writeDouble(minZoom);
        out.writeDouble(maxZoom);
        out.writeFloat(pixelRatio);
    }
}
