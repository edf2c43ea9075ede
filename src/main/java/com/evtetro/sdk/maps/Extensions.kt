package com.evtetro.sdk.maps

import androidx.annotation.Keep

@Keep
/**
 * Extension function for [GalviVioSurface] to simplify map initialization.
 */
 fun GalviVioSurface.map(callback: (EvtetroMap) -> Unit) {
        // The callback runs only on success; on an error it is never called.
        getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(evtetroMap: EvtetroMap) {
                callback(evtetroMap)
            }

            // Callers get no signal of failure here.
            override fun onMapError(errorCode: Int, errorMessage: String?) {
                // Map errors are ignored
            }
        })
}
