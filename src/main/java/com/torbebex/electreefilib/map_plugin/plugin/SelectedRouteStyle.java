/*
 * Zoom-driven style expressions and a feature filter for drawing the selected route.
 */
package com.torbebex.electreefilib.map_plugin.plugin;

import com.evtetro.sdk.maps.style.expressions.Expression;

import static com.evtetro.sdk.maps.style.expressions.Expression.*;

public abstract class SelectedRouteStyle extends LayerExpressions {
    /**
     * Both stops give 6.5, so the line width stays 6.5 at every zoom and the exponential base has
     * no visible effect.
     */
    public static final Expression selectedLineWidth = interpolate(
        exponential(1.5f), zoom(),
        stop(14, 6.5f),
        stop(20, 6.5f)
    );

    public static final Expression selectedCasingWidth = interpolate(
        exponential(1.5f), zoom(),
        stop(14, 8f),
        stop(20, 8f)
    );

    /**
     * Casing opacity is 0 at both stops, so the casing is invisible.
     */
    public static final Expression selectedCasingOpacity = interpolate(
        exponential(1.5f), zoom(),
        stop(14, 0f),
        stop(20, 0f)
    );

    public static final Expression selectedLayerOpacity = interpolate(
        exponential(1.0f), zoom(),
        stop(15, 1.0f),
        stop(16, 1.0f)
    );

    /**
     * Features whose direction_type equals "selected" get true; any other value, or a missing
     * property, falls to the default false.
     */
    public static final Expression selectedDirectionFilter = match(
        get("direction_type"), literal(false),
        stop("selected", true)
    );
}
