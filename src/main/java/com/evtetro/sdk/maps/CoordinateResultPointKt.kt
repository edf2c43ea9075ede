/*
 * Converts a coordinate result into a GeoJSON Point, longitude first, then latitude.
 */
package com.evtetro.sdk.maps

import com.evtetro.sdk.geojson.Point

fun CoordinateResult.toPoint(): Point {
    return Point.fromLngLat(longitude.toDouble(), latitude.toDouble())
}
