// Stand-in for the map engine's OfflineGeometryRegionDefinition (outside code, not served): a region of
// the map kept for offline use, by style, zoom range and geometry.
package com.evtetro.sdk.maps.offline;

import android.os.Parcel;

public class OfflineGeometryRegionDefinition {

    public final String styleURL;
    public final double minZoom;
    public final double maxZoom;
    public final float pixelRatio;
    public final String geometryJson;

    public OfflineGeometryRegionDefinition(Parcel in) {
        styleURL = in.readString();
        minZoom = in.readDouble();
        maxZoom = in.readDouble();
        pixelRatio = in.readFloat();
        geometryJson = in.readString();
    }
}
