/*
 * Converts between step indexes and radii using the minimum, maximum and interval from
 * GeoFenceOptions, and converts dp and map coordinates to screen pixels.
 */
package com.evtetro.sdk.geofence.ui.util

import android.content.Context
import android.graphics.PointF

import com.evtetro.sdk.geofence.ui.views.GeoFenceOptions
import com.evtetro.sdk.maps.Projection
import com.evtetro.sdk.maps.geometry.LatLng

object GeoFenceUtil {

    /**
     * This uses integer division, so min 100, max 950 and interval 100 give 8 steps.
     */
    @JvmStatic
    fun stepCount(options: GeoFenceOptions) =
        (options.maxRadius() - options.minRadius()) / options.radiusInterval()

    /**
     * The last index always maps to the maximum, so with those values index 8 gives 950 and index
     * 3 gives 400.
     */
    @JvmStatic
    fun radiusForIndex(index: Int, options: GeoFenceOptions) = if (index == stepCount(options)) {
        options.maxRadius()
    } else {
        options.minRadius() + index * options.radiusInterval()
    }

    /**
     * The first argument is a radius. The maximum maps to the last step and other values round
     * down, so 450 gives 3.
     */
    @JvmStatic
    fun indexForRadius(index: Int, options: GeoFenceOptions) =
        if (index == options.maxRadius()) stepCount(options) else (index - options.minRadius()) / options.radiusInterval()

    @JvmStatic
    fun dpToPx(context: Context, dp: Float) = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun toScreenPoints(coordinates: List<LatLng>, projection: Projection): List<PointF>? {
        val points = mutableListOf<PointF>()
        coordinates.forEach {
            points.add(projection.toScreenLocation(it))
        }
        return points
    }
}
