/*
 * Bridges a map consumer to OnMapReadyCallback: ready maps go to the consumer, and errors are
 * dropped because onMapError does nothing.
 */
package com.evtetro.sdk.maps

class OnMapReadyAdapter(
    private val consumer: (EvtetroMap) -> Unit
) : OnMapReadyCallback {
    override fun onMapReady(evtetroMap: EvtetroMap) {
        consumer(evtetroMap)
    }

    override fun onMapError(e: Int, s: String?) {}
}
