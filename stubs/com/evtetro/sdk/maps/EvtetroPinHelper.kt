// Stand-in for the map engine's EvtetroPinHelper (outside code, not served): resolves place pins to
// positions. It answers from the pins registered with it (the engine would ask its place service);
// unknown pins are left out, and a lookup with none known fails.
package com.evtetro.sdk.maps

import com.evtetro.sdk.maps.geometry.LatLng
import java.util.concurrent.ConcurrentHashMap

class EvtetroPinHelper private constructor() {

    private val known = ConcurrentHashMap<String, LatLng>()

    fun register(evtetroPin: String, position: LatLng) {
        known[evtetroPin] = position
    }

    fun positionOf(evtetroPin: String): LatLng? = known[evtetroPin]

    fun getAnnotation(evtetroPin: String, coordinateCallback: CoordinateCallback) {
        getAnnotation(listOf(evtetroPin), coordinateCallback)
    }

    fun getAnnotation(evtetroPins: List<String?>, coordinateCallback: CoordinateCallback) {
        val results = evtetroPins.filterNotNull().mapNotNull { pin ->
            known[pin]?.let { CoordinateResult(pin, it.latitude, it.longitude) }
        }
        if (results.isEmpty()) coordinateCallback.onFailure() else coordinateCallback.coordinateResultSuccess(results)
    }

    companion object {
        private val INSTANCE = EvtetroPinHelper()

        @JvmStatic
        fun getInstance(): EvtetroPinHelper = INSTANCE
    }
}
