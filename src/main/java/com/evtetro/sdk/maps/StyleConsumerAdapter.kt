/*
 * Adapts a Style consumer into a map consumer by passing it to the map's getStyle as the callback.
 */
package com.evtetro.sdk.maps

class StyleConsumerAdapter(
    private val consumer: (Style) -> Unit
) : (EvtetroMap) -> Unit {

    override fun invoke(evtetroMap: EvtetroMap) {
        evtetroMap.getStyle(consumer::invoke)
    }
}
