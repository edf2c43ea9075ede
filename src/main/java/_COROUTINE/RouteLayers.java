package _COROUTINE;

import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;

/**
 * The traversed route line layers of the app's route plugin (the app's own code, not kotlinx.coroutines).
 */
public final class RouteLayers {
    private RouteLayers() {
    }

    // A line layer over the "traversed_directions" source; a null filter draws every feature.
    public static LineLayer traversedLineLayer(String layerId, Expression lineColor, Expression lineWidth, Expression filter) {
        LineLayer layer = new LineLayer(layerId, "traversed_directions");
        layer.setProperties(PropertyFactory.lineColor(lineColor), PropertyFactory.lineWidth(lineWidth));
        if (filter != null) {
            layer.setFilter(filter);
        }
        return layer;
    }
}
