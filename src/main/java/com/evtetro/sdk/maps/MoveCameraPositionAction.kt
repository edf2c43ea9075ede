/*
 * Resolves the camera update on the current map, rebuilds the position with the surface padding in
 * place of its own, and jumps there with moveCamera. Unlike the animate and ease actions, it takes
 * no duration.
 */
package com.evtetro.sdk.maps

import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdate
import com.evtetro.sdk.maps.camera.CameraUpdateFactory

class MoveCameraPositionAction(
    private val cameraUpdate: CameraUpdate,
    private val surface: GalviVioSurface
) : (EvtetroMap) -> Unit {

    override fun invoke(evtetroMap: EvtetroMap) {
        val position = cameraUpdate.getCameraPosition(evtetroMap)
        // A null resolved position makes the !! throw here.
        val padded = CameraPosition.Builder()
            .bearing(position!!.bearing)
            .padding(surface.surfacePaddingDouble)
            .target(position.target)
            .tilt(position.tilt)
            .zoom(position.zoom)
            .build()
        val finalUpdate = CameraUpdateFactory.newCameraPosition(padded)
        evtetroMap.moveCamera(finalUpdate)
    }
}
