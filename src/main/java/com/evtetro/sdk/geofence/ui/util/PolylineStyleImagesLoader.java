/*
 * Does for the polyline drawer what PolygonStyleImagesLoader does for the polygon one: it
 * registers the same four icon names from GeoFenceOptions and uses the drawer's context only to
 * load a drawable when no Bitmap is given.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.graphics.Bitmap;

import com.evtetro.sdk.geofence.ui.views.GeoFenceOptions;
import com.evtetro.sdk.maps.Style;

public final class PolylineStyleImagesLoader implements Style.OnStyleLoaded {
    public final PolylineFenceDrawer holder;
    public final GeoFenceOptions options;

    public PolylineStyleImagesLoader(PolylineFenceDrawer holder, GeoFenceOptions options) {
        this.holder = holder;
        this.options = options;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        //POLYGON EDGE IMAGE
        Bitmap image = options.polygonEdgeBitmap() != null ? options.polygonEdgeBitmap() :
                GeoFenceShape.loadBitmap(holder.context, options.polygonEdgeDrawable());
        style.addImage("corner-img", image);
        //POLYGON MID IMAGE
        image = options.polygonMidPointBitmap() != null ? options.polygonMidPointBitmap() :
                GeoFenceShape.loadBitmap(holder.context, options.polygonMidPointDrawable());
        style.addImage("midpoint-img", image);
        //POLYGON INTERSECTION IMAGE
        image = options.polygonIntersectionBitmap() != null ? options.polygonIntersectionBitmap() :
                GeoFenceShape.loadBitmap(holder.context, options.polygonIntersectionDrawable());
        style.addImage("intersection-img", image);
        //POLYGON CENTRE IMAGE
        if (options.showPolygonCentreIcon()) {
            // Skipped when the centre icon is off, so polygon-centre-img is registered only when
            // layer code may ask for it.
            image = options.polygonCentreBitmap() != null ? options.polygonCentreBitmap() :
                    GeoFenceShape.loadBitmap(holder.context, options.polygonCentreDrawable());
            style.addImage("polygon-centre-img", image);
        }
    }
}
