package com.evtetro.sdk.geofence.ui.util;

import android.graphics.Bitmap;

import com.evtetro.sdk.geofence.ui.views.GeoFenceOptions;
import com.evtetro.sdk.maps.Style;

public final class CircleCentreImageLoader implements Style.OnStyleLoaded {
    public final GeoFenceCircle state;
    public final GeoFenceOptions options;

    public CircleCentreImageLoader(GeoFenceCircle geoFenceCircle, GeoFenceOptions geoFenceOptions) {
        this.state = geoFenceCircle;
        this.options = geoFenceOptions;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // A supplied bitmap takes precedence over the drawable resource.
        Bitmap image = options.circleCentreBitmap() != null ? options.circleCentreBitmap() : GeoFenceShape.loadBitmap(state.context, options.circleCentreDrawable());
        // The symbol layer that CircleFenceStyleLoader builds refers to this image id, so it must
        // be added first.
        style.addImage("circle-centre-img", image);
    }
}
