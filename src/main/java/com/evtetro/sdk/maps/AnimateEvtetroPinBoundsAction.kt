/*
 * Frames the camera around the pins listed in eLocs, inset by the surface's four padding values,
 * and animates there over duration. A pin-bounds callback is passed for the end of the animation.
 */
package com.evtetro.sdk.maps

import com.evtetro.sdk.maps.camera.CameraEvtetroPinUpdateFactory
import java.util.Arrays
import timber.log.Timber

class AnimateEvtetroPinBoundsAction(
    private val eLocs: List<String>,
    private val surface: GalviVioSurface,
    private val duration: Int
) : (EvtetroMap) -> Unit {

    override fun invoke(evtetroMap: EvtetroMap) {
        Timber.d(Arrays.toString(evtetroMap.padding))
        evtetroMap.cancelAllVelocityAnimations()
        // surfacePadding must hold at least four entries, and indices 0 to 3 go to the factory in
        // that order. Any running velocity animation was cancelled just above.
        val update = CameraEvtetroPinUpdateFactory.newEvtetroPinBounds(
            eLocs,
            surface.surfacePadding[0],
            surface.surfacePadding[1],
            surface.surfacePadding[2],
            surface.surfacePadding[3]
        )
        evtetroMap.animateCamera(update, duration, PinBoundsAnimationEndCallback())
    }
}
