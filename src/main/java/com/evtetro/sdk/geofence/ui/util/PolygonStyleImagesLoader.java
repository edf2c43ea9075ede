/*
 * Registers the four polygon icons under the names the fence layers refer to, taking each from
 * GeoFenceOptions. A Bitmap given in the options takes priority; otherwise the matching drawable
 * resource is loaded through GeoFenceShape.loadBitmap with the drawer's context.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.graphics.Bitmap;

import com.evtetro.sdk.geofence.ui.views.GeoFenceOptions;
import com.evtetro.sdk.maps.Style;

public final class PolygonStyleImagesLoader implements Style.OnStyleLoaded {
    public final PolygonFenceDrawer config;
    public final GeoFenceOptions options;

    public PolygonStyleImagesLoader(PolygonFenceDrawer config, GeoFenceOptions options) {
        this.config = config;
        this.options = options;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        //POLYGON EDGE IMAGE
        Bitmap image = options.polygonEdgeBitmap() != null ? options.polygonEdgeBitmap() :
                GeoFenceShape.loadBitmap(config.context, options.polygonEdgeDrawable());
        // corner-img is the icon that PolygonFenceStyleLoader, PointLayerUpdater and
        // PolylinePointLayerUpdater use for corner markers.
        style.addImage("corner-img", image);
        //POLYGON MID IMAGE
        image = options.polygonMidPointBitmap() != null ? options.polygonMidPointBitmap() :
                GeoFenceShape.loadBitmap(config.context, options.polygonMidPointDrawable());
        style.addImage("midpoint-img", image);
        //POLYGON INTERSECTION IMAGE
        image = options.polygonIntersectionBitmap() != null ? options.polygonIntersectionBitmap() :
                GeoFenceShape.loadBitmap(config.context, options.polygonIntersectionDrawable());
        style.addImage("intersection-img", image);
        //POLYGON CENTRE IMAGE
        if (options.showPolygonCentreIcon()) {
            // Registered only when the centre icon is enabled, the same flag
            // PolygonFenceStyleLoader checks before using polygon-centre-img.
            image = options.polygonCentreBitmap() != null ? options.polygonCentreBitmap() :
                    GeoFenceShape.loadBitmap(config.context, options.polygonCentreDrawable());
            style.addImage("polygon-centre-img", image);
        }
    }
}
