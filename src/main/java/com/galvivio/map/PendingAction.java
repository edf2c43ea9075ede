/*
 * Holds one map request deferred until first layout: a numeric type tag plus either a pixel Point
 * or a GeoPoint, with the other left null.
 */
package com.galvivio.map;

import android.graphics.Point;

import com.weldazo.util.GeoPoint;

public final class PendingAction {
    public final int type;
    public final Point point;
    public final GeoPoint geoPoint;

    public PendingAction(final int type,
                         final Point point,
                         final GeoPoint geoPoint) {

        this.type = type;
        this.point = point;
        this.geoPoint = geoPoint;
    }
}
