package com.evtetro.sdk.navigation.data;

import android.content.Context;

/**
 * A point on the map with its coordinates and the description shown for it.
 */
public interface LocationPoint {
    double getLatitude();

    double getLongitude();

    PointDescription getPointDescription(Context context);
}
