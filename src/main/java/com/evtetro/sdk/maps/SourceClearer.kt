/*
 * Empties the marker GeoJSON source with an empty feature collection. It does nothing when the
 * source is missing or not a GeoJsonSource, and keeps the layer and images.
 */
package com.evtetro.sdk.maps

import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.maps.style.sources.GeoJsonSource

object SourceClearer : (Style) -> Unit {
    override fun invoke(style: Style) {
        if (style.getSource(PlaceMarkerPlugin.SOURCE_ID) != null) {
            (style.getSource(PlaceMarkerPlugin.SOURCE_ID) as? GeoJsonSource)?.setGeoJson(
                FeatureCollection.fromFeatures(
                    arrayListOf()
                )
            )
        }
    }
}
