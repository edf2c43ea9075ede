/*
 * Turns resolved marker coordinates into point features for route stops. Each feature gets a stop
 * icon and a shared filter key, and is inserted into the supplied list at its pin's stop index
 * before the list goes to the callback. On failure the list is passed on unchanged, so the
 * callback runs on either path.
 */
package com.evtetro.sdk.maps

import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.maps.plugin.Stop

internal class DirectionIconCallback(
    private val callback: (List<Feature>) -> Unit,
    private val features: ArrayList<Feature>,
    private val indexByPin: Map<String, Int>,
    private val stops: List<Stop>,
) : CoordinateCallback {

    override fun coordinateResultSuccess(markerCoordinates: List<CoordinateResult>?) {
        markerCoordinates?.forEach {
            val feature = Feature.fromGeometry(it.toPoint())
            val markerIndex = indexByPin[it.evtetroPin]
            // The last-index case is tested first, so with a single stop (lastIndex 0) index 0
            // gets the end icon rather than via-1. A pin missing from the map (null index) falls
            // to via-3.
            feature.addStringProperty("direction-polyline-plugin-icon", when (markerIndex) {
                stops.lastIndex -> "direction-polyline-plugin-image-id-end"
                0 -> "direction-polyline-plugin-image-id-via-1"
                1 -> "direction-polyline-plugin-image-id-via-2"
                else -> "direction-polyline-plugin-image-id-via-3"
            })
            feature.addStringProperty("direction-polyline-plugin-filter-key", "direction-polyline-plugin-annotations")
            // A pin with no stop index is appended to the end of the list instead of inserted.
            markerIndex?.let { index -> features.add(index, feature) } ?: features.add(feature)
        }
        callback(features)
    }

    override fun onFailure() {
        callback(features)
    }
}
