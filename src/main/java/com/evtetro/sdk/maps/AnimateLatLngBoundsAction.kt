/*
 * Fits the camera to the bounding box of extraPoints. It builds bounds from the points, cancels
 * running velocity animations, then animates to those bounds inset by the surface padding over
 * duration.
 */
package com.evtetro.sdk.maps

import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import java.util.Arrays
import timber.log.Timber

class AnimateLatLngBoundsAction(
    private val extraPoints: List<LatLng>,
    private val surface: GalviVioSurface,
    private val duration: Int
) : (EvtetroMap) -> Unit {

    override fun invoke(evtetroMap: EvtetroMap) {
        val bounds = LatLngBounds.Builder().includes(extraPoints).build()
        Timber.d(Arrays.toString(evtetroMap.padding))
        evtetroMap.cancelAllVelocityAnimations()
        val update = CameraUpdateFactory.newLatLngBounds(
            bounds,
            surface.surfacePadding[0],
            surface.surfacePadding[1],
            surface.surfacePadding[2],
            surface.surfacePadding[3]
        )
        // This uses the same four-entry padding rule as the pin action, but a
        // CameraAnimationEndCallback is passed for the end of this animation.
        evtetroMap.animateCamera(update, duration, CameraAnimationEndCallback())
    }
}
