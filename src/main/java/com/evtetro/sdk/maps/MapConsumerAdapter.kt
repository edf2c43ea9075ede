/*
 * Wraps a plain map consumer function in a class and forwards each invoke to it unchanged.
 */
package com.evtetro.sdk.maps

class MapConsumerAdapter(
    private val consumer: (EvtetroMap) -> Unit
) : (EvtetroMap) -> Unit {
    override fun invoke(evtetroMap: EvtetroMap) {
        consumer(evtetroMap)
    }
}
