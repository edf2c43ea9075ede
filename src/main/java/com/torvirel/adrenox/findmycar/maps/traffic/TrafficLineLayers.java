/*
 * Builds map line layers that draw features from the "traffic" source layer of the "traffic"
 * source, styled entirely by expressions the caller supplies. The six-argument overload forwards
 * to the seven-argument one with no opacity, so both paths share one construction routine. That
 * routine always sets round caps and joins, color, width and offset. It adds opacity and a filter
 * only when they are non-null, and it applies the minimum zoom last.
 */
package com.torvirel.adrenox.findmycar.maps.traffic;

import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;

public final class TrafficLineLayers {

    /**
     * Passing null opacity leaves the layer at its default opacity instead of setting an opacity
     * property.
     */
    public static LineLayer getLineLayer(
            String layerId,
            float minZoom,
            Expression filter,
            Expression lineColor,
            Expression lineWidth,
            Expression lineOffset
    ) {
        return getLineLayer(layerId, minZoom, filter, lineColor, lineWidth, lineOffset, null);
    }

    public static LineLayer getLineLayer(
            String layerId,
            float minZoom,
            Expression filter,
            Expression lineColor,
            Expression lineWidth,
            Expression lineOffset,
            Expression lineOpacity
    ) {
        // The second argument is the source id, so a source with id "traffic" must be added to the
        // style before this layer can render anything.
        LineLayer layer = new LineLayer(layerId, "traffic");
        layer.setSourceLayer("traffic");

        layer.setProperties(
                PropertyFactory.lineCap("round"),
                PropertyFactory.lineJoin("round"),
                PropertyFactory.lineColor(lineColor),
                PropertyFactory.lineWidth(lineWidth),
                PropertyFactory.lineOffset(lineOffset)
        );

        // Opacity is set in a separate call only when one is given; a null expression is never
        // handed to the property factory.
        if (lineOpacity != null) {
            layer.setProperties(
                    PropertyFactory.lineOpacity(lineOpacity)
            );
        }

        // With a null filter no filter is set, so every feature in the source layer is drawn.
        if (filter != null) {
            layer.setFilter(filter);
        }

        layer.setMinZoom(minZoom);
        return layer;
    }

    private TrafficLineLayers() {
    }
}
