/*
 * When autoCenter is set, decodes the chosen route's encoded polyline into LatLng points and hands
 * them to the surface through setBound; otherwise it does nothing. As a map consumer, it runs this
 * work inside the map's getStyle callback, though the style itself is not read.
 */
package com.evtetro.sdk.maps

import com.evtetro.sdk.geojson.LineString
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse

class RouteBoundsFitAction(
    private val autoCenter: Boolean,
    private val response: DirectionsResponse,
    private val routeIndex: Int,
    private val surface: GalviVioSurface
) : (EvtetroMap) -> Unit {

    override fun invoke(evtetroMap: EvtetroMap) {
        applyRouteBounds(evtetroMap)
    }

    fun applyRouteBounds(evtetroMap: EvtetroMap) {
        evtetroMap.getStyle { style -> setRouteBounds(autoCenter, response, routeIndex, surface, style) }
    }

    companion object {
        fun setRouteBounds(
            autoCenter: Boolean,
            response: DirectionsResponse,
            routeIndex: Int,
            surface: GalviVioSurface,
            style: Style
        ) {
            if (autoCenter) {
                val builder = LatLngBounds.Builder()
                val route = response.routes()[routeIndex]
                val geometry = route.geometry()
                // Precision 6 decodes coordinates with six decimal places. The route's geometry
                // must be non-null, or the !! throws.
                val lineString = LineString.fromPolyline(geometry!!, 6)
                val points = lineString.coordinates()
                val latLngs = ArrayList<LatLng>()
                for (point in points) {
                    latLngs.add(LatLng(point.latitude(), point.longitude()))
                }
                surface.setBound(latLngs)
            }
        }
    }
}
