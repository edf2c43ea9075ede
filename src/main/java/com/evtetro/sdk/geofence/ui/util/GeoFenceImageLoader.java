/*
 * Registers the default fence icons from the library's drawable resources under the names the
 * fence layers use, loading each through GeoFenceShape.loadBitmap with the held context.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.content.Context;

import com.evtetro.sdk.geofence.R;
import com.evtetro.sdk.maps.Style;

public final class GeoFenceImageLoader implements Style.OnStyleLoaded {
    public final Context context;

    public GeoFenceImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        //CORNER IMAGE
        style.addImage("corner-img", GeoFenceShape.loadBitmap(context, R.drawable.evtetro_geofence_white_circle));
        // The centre icon reuses the same white circle drawable as the corner icon, so the two
        // look alike unless one is replaced later.
        style.addImage("circle-centre-img", GeoFenceShape.loadBitmap(context, R.drawable.evtetro_geofence_white_circle));
        style.addImage("midpoint-img", GeoFenceShape.loadBitmap(context, R.drawable.evtetro_geofence_polygon_mid_point));
        style.addImage("intersection-img", GeoFenceShape.loadBitmap(context, R.drawable.evtetro_geofence_polygon_intersection_circle));
    }
}
