package com.evtetro.sdk.maps

import com.evtetro.sdk.maps.camera.CameraUpdateFactory

/**
 * When the map is ready, zooms in one step if the truncated zoom is below 20. For example, 19.8
 * truncates to 19 and still zooms in. Errors are ignored.
 */
class ZoomInOnMapReadyAction : OnMapReadyCallback {
    override fun onMapReady(evtetroMap: EvtetroMap) {
        val currentZoom = evtetroMap.cameraPosition.zoom.toInt()
        if (currentZoom < 20) {
            evtetroMap.animateCamera(CameraUpdateFactory.zoomIn())
        }
    }
    override fun onMapError(i: Int, s: String?) {}
}
