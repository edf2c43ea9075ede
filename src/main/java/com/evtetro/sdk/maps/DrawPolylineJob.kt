/*
 * Draws a polyline from the given features, and can also fit the camera to them.
 */
package com.evtetro.sdk.maps

import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.turf.TurfMeta

internal class DrawPolylineJob(
    private val features: ArrayList<Feature>,
    private val plugin: PolylinePlugin,
    private val zoomToFit: Boolean,
)  {

    fun run() {
        // The collection is shared static plugin state, so it must be set before drawOnMap, which
        // draws from that state rather than from these features.
        PolylinePlugin.state.collection = FeatureCollection.fromFeatures(features)

        plugin.drawOnMap()

        if (zoomToFit) {
            PolylinePlugin.state.collection?.let {
                // Every coordinate of the collection becomes a camera bound, so the fitted view
                // covers the whole drawn route.
                val latLngs = TurfMeta.coordAll(it, true).map { point ->
                    LatLng(point.latitude(), point.longitude())
                }
                // fit the camera once the style is available
                plugin.mapview.getStyle {
                    plugin.mapview.setBound(latLngs)
                }
            }
        }

    }
}
