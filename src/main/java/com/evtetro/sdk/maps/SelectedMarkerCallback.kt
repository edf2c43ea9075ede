/*
 * Builds selected-marker features from resolved coordinates. Each point gets its marker's text as
 * a title, a dark-mode flag fixed at 0 and an image id numbered from its pin's index. The same
 * growing list is handed to the callback after every point, and a failure calls nothing.
 */
package com.evtetro.sdk.maps

import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.maps.plugin.Marker

internal class SelectedMarkerCallback(
    private val markers: List<Marker>,
    private val indexByPin: Map<String?, Int>,
    private val callback: (ArrayList<Feature>) -> Unit,
) : CoordinateCallback {

    override fun coordinateResultSuccess(markerCoordinates: List<CoordinateResult>?) {
        val finalList = ArrayList<Feature>()
        markerCoordinates?.forEach {
            val feature = Feature.fromGeometry(it.toPoint())
            // Every returned pin must be a key of indexByPin, or this non-null assertion throws.
            val markerIndex = indexByPin[it.evtetroPin]!!
            markers[markerIndex].text?.let { title ->
                feature.addStringProperty("selected-marker-plugin-property-title", title)
            }
            feature.addNumberProperty("selected-marker-plugin-property-is-dark-mode", 0)
            val imageIndex = indexByPin[it.evtetroPin]!!
            // The image id is one-based: a pin at index 0 gets selected-marker-plugin-image-id-1.
            feature.addStringProperty("selected-marker-plugin-property-image", "selected-marker-plugin-image-id-${imageIndex+1}")
            finalList.add(feature)
            // Because this runs inside the loop, three coordinates mean three callbacks with lists
            // of one, two and three features.
            callback.invoke(finalList)
        }
    }
    override fun onFailure() {

    }
}
