/*
 * Resolves a camera update into a concrete position for the current map, replaces its padding with
 * the surface padding, and animates there over duration. Because the class is an (EvtetroMap) ->
 * Unit, this runs whenever a map is handed to it.
 */
package com.evtetro.sdk.maps

import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdate
import com.evtetro.sdk.maps.camera.CameraUpdateFactory

class AnimateCameraPositionAction(
    private val cameraUpdate: CameraUpdate,
    private val surface: GalviVioSurface,
    private val duration: Int
) : (EvtetroMap) -> Unit {

    override fun invoke(evtetroMap: EvtetroMap) {
        val position = cameraUpdate.getCameraPosition(evtetroMap)
        // Only padding changes: bearing, target, tilt and zoom are copied as resolved. If
        // getCameraPosition returns null, the !! throws before any animation starts.
        val padded = CameraPosition.Builder()
            .bearing(position!!.bearing)
            .padding(surface.surfacePaddingDouble)
            .target(position.target)
            .tilt(position.tilt)
            .zoom(position.zoom)
            .build()
        val finalUpdate = CameraUpdateFactory.newCameraPosition(padded)
        evtetroMap.animateCamera(finalUpdate, duration)
    }
}
