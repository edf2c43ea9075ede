/*
 * Adds the marker GeoJSON source with an empty feature collection. It only does so when no source
 * with SOURCE_ID exists, so repeated calls add no duplicate.
 */
package com.evtetro.sdk.maps

import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.maps.style.sources.GeoJsonSource

object GeoJsonSourceInitializer : (Style) -> Unit {
    override fun invoke(style: Style) {
        if (style.getSource(PlaceMarkerPlugin.SOURCE_ID) == null) {
            val geoJsonSource = GeoJsonSource(PlaceMarkerPlugin.SOURCE_ID)
            geoJsonSource.setGeoJson(FeatureCollection.fromFeatures(arrayListOf()))
            style.addSource(geoJsonSource)
        }
    }
}
