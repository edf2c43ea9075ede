/*
 * Resolves one pin string into a map Feature through EvtetroPinHelper. The first coordinate result
 * becomes a Point geometry, which is handed to callback.
 */
package com.evtetro.sdk.maps

import androidx.annotation.Keep
import com.evtetro.sdk.geojson.Feature

@Keep
fun String.feature(callback: (Feature) -> Unit) {
    EvtetroPinHelper.getInstance()
        .getAnnotation(
            evtetroPin = this,
            coordinateCallback = object : CoordinateCallback {
                override fun coordinateResultSuccess(evtetroCoordinateResults: List<CoordinateResult?>?) {

                    // A null or empty result list, or onFailure, never invokes callback. If the
                    // first element is null, the feature is built with a null geometry.
                    if (evtetroCoordinateResults.orEmpty().isNotEmpty()) {
                        callback.invoke(Feature.fromGeometry(evtetroCoordinateResults?.get(0)?.toPoint()))
                    }
                }

                override fun onFailure() {
                }
            }
        )
}
