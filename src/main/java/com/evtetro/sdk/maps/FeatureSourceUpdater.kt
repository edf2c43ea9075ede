/*
 * Replaces the marker source's contents with the given features as a style callback. It only
 * updates and never creates the source, so GeoJsonSourceInitializer must already have added it.
 */
package com.evtetro.sdk.maps

import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.maps.style.sources.GeoJsonSource

class FeatureSourceUpdater(private val features: ArrayList<Feature>) :
    (Style) -> Unit {
    override fun invoke(style: Style) {
        // Nothing happens when the source is missing or is not a GeoJsonSource.
        if (style.getSource(PlaceMarkerPlugin.SOURCE_ID) != null) {
            (style.getSource(PlaceMarkerPlugin.SOURCE_ID) as? GeoJsonSource)?.setGeoJson(
                FeatureCollection.fromFeatures(
                    features
                )
            )
        }
    }
}
