/*
 * Holds a map marker: an optional point, optional pin, text and image names, with the selected
 * image defaulting to "poi".
 */
package com.evtetro.sdk.maps.plugin

import androidx.annotation.Keep
import com.evtetro.sdk.geojson.Point

@Keep
data class Marker(
    val point: Point?,
    val evtetroPin: String? = null,
    val text: String? = null,
    val imageName: String? = null,
    val selectedImageName: String = "poi"
)
