/*
 * Animates one zoom-out step unless the zoom, truncated to an int, is 1 or less. For example, a
 * zoom of 1.9 counts as 1 and is left alone.
 */
package com.evtetro.sdk.maps

import com.evtetro.sdk.maps.camera.CameraUpdateFactory

object ZoomOutAction : (EvtetroMap) -> Unit {
    override fun invoke(evtetroMap: EvtetroMap) {
        val currentZoom = evtetroMap.cameraPosition.zoom.toInt()
        if (currentZoom > 1) {
            evtetroMap.animateCamera(CameraUpdateFactory.zoomOut())
        }
    }
}
