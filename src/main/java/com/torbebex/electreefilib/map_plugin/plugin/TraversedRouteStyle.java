/*
 * Zoom-driven style expressions and a filter for the traversed part of a route, using the same
 * widths and layer opacity as the selected style.
 */
package com.torbebex.electreefilib.map_plugin.plugin;

import com.evtetro.sdk.maps.style.expressions.Expression;

import static com.evtetro.sdk.maps.style.expressions.Expression.*;

public abstract class TraversedRouteStyle extends  LayerExpressions{

   /**
    * Width is 6.5 at zoom 14 and at zoom 20, so it does not change with zoom.
    */
   public static final Expression traversedLineWidth = interpolate(
            exponential(1.5f), zoom(),
            stop(14, 6.5f),
            stop(20, 6.5f)
    );


    /**
     * The casing is 8 wide, 1.5 wider than the line at each stop.
     */
    public static final Expression traversedCasingWidth = interpolate(
            exponential(1.5f), zoom()
            ,stop(14, 8f),
            stop(20, 8f)
    );

    // Casing stays fully transparent at every zoom stop
    public static final Expression traversedCasingOpacity = interpolate(
            exponential(1.5f), zoom(),
            stop(7, 0f), stop(9, 0f),
            stop(11, 0f),
            stop(18, 0f),
            stop(20, 0f)
    );

    /**
     * Opacity is 1 at zoom 15 and at zoom 16, which keeps the layer fully opaque.
     */
    public static final Expression traversedLayerOpacity = interpolate(
            exponential(1.0f), zoom(),
            stop(15,1f),
            stop(16,1f)
    );


    /**
     * Passes only features whose direction_type is "traversed"; every other value yields the
     * default false.
     */
    public static final Expression traversedDirectionFilter = match(
            get("direction_type"), literal(false),
            stop("traversed", true)
    );
}
