/*
 * Adds the symbol layer that draws the marker source, once per style; an existing layer with
 * LAYER_ID is left unchanged. Each feature's PROPERTY_IMAGE names its icon, so a feature carrying
 * IMAGE_ID_3 shows the bitmap PlaceMarkerPlugin registered under that id.
 */
package com.evtetro.sdk.maps

import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.Property
import com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAllowOverlap
import com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAnchor
import com.evtetro.sdk.maps.style.layers.PropertyFactory.iconImage
import com.evtetro.sdk.maps.style.layers.PropertyFactory.textFont
import com.evtetro.sdk.maps.style.layers.PropertyFactory.textOffset
import com.evtetro.sdk.maps.style.layers.SymbolLayer

object SymbolLayerInitializer : (Style) -> Unit {
    override fun invoke(style: Style) {
        if (style.getLayer(PlaceMarkerPlugin.LAYER_ID) == null) {
            val symbolLayer = SymbolLayer(PlaceMarkerPlugin.LAYER_ID, PlaceMarkerPlugin.SOURCE_ID)
            // Markers may overlap and are anchored at the bottom edge so the pin's base sits on
            // the coordinate. Text is offset by (1, -1.5) and set in the named font.
            symbolLayer.setProperties(
                iconImage(
                    Expression.string(
                        Expression.get(PlaceMarkerPlugin.PROPERTY_IMAGE)
                    )
                ),
                iconAllowOverlap(true),
                iconAnchor(Property.ICON_ANCHOR_BOTTOM),
                textOffset(arrayOf(1.0f, -1.5f)), textFont(arrayOf("Open Sans Medium"))
            )
            // SOURCE_ID is referenced here, so PlaceMarkerPlugin adds the source before calling
            // this.
            style.addLayer(symbolLayer)
        }
    }
}
