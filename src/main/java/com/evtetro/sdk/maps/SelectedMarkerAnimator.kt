/*
 * Plays a pop-in on the marker layer whenever it is invoked with a style. It first asks the plugin
 * to show the markers, then animates the whole layer's iconSize. The size goes from 0 up to 1.5
 * and settles at 1, over 350 ms after a 100 ms delay, so all markers scale together.
 */
package com.evtetro.sdk.maps

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.evtetro.sdk.maps.plugin.Marker
import com.evtetro.sdk.maps.style.layers.PropertyFactory.iconSize

class SelectedMarkerAnimator(
    private val plugin: PlaceMarkerPlugin,
    private val markers: ArrayList<Marker>
) :
    (Style) -> Unit {

    companion object {
        /**
         * Each frame sets iconSize on the whole layer; a value that is not a Float is passed as
         * null.
         */
        private fun onAnimationUpdate(
            plugin: PlaceMarkerPlugin,
            valueAnimator: ValueAnimator
        ) {
            plugin.surfaceRenderer.getStyle { style ->
                style.getLayer(PlaceMarkerPlugin.LAYER_ID)?.setProperties(
                    iconSize(valueAnimator.animatedValue as? Float)
                )
            }
        }
    }

    fun animateIn(style: Style) {
        ValueAnimator().apply {
            interpolator = AccelerateDecelerateInterpolator()
            // With three keyframes, an eased fraction of 0.5 yields 1.5, the overshoot, before the
            // value ends at 1.
            setObjectValues(0f, 1.5f, 1f)
            startDelay = 100L
            duration = 350L
            addUpdateListener { animator ->
                onAnimationUpdate(plugin, animator)
            }
            // The feature request is issued before start() so the markers are requested as the
            // scaling begins.
            plugin.showSelected(markers)
            start()
        }

    }

    override fun invoke(style: Style) {
        animateIn(style)
    }
}
