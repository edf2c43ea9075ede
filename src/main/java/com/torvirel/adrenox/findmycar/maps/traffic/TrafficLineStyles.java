/*
 * Holds the zoom-driven width, offset and case-opacity expressions for traffic lines, alongside
 * the color expressions inherited from the base class. Width and offset grow exponentially with
 * zoom. The case width stays one to two pixels wider than the base width so that it shows as an
 * outline.
 */
package com.torvirel.adrenox.findmycar.maps.traffic;

import com.evtetro.sdk.maps.style.expressions.Expression;

public final class TrafficLineStyles extends TrafficStyleBase {

    private static final String BASE_LAYER_ID = "traffic-local";
    private static final String LOCAL_CASE_LAYER_ID = "traffic-local-case";

    private static final float ZOOM_LEVEL = 15f;

    /**
     * Base 1.5 makes growth steeper toward zoom 20: width is 1.5 at zoom 14 and 10.5 at zoom 20.
     */
    static final Expression FUNCTION_LINE_WIDTH = Expression.interpolate(
            Expression.exponential(1.5f),
            Expression.zoom(),
            Expression.stop(14, 1.5f),
            Expression.stop(20, 10.5f)
    );

    /**
     * One unit wider than the base width at zoom 14 (2.5 against 1.5) and two units wider at zoom
     * 20 (12.5 against 10.5).
     */
    static final Expression FUNCTION_LINE_WIDTH_CASE = Expression.interpolate(
            Expression.exponential(1.5f),
            Expression.zoom(),
            Expression.stop(14, 2.5f),
            Expression.stop(20, 12.5f)
    );

    static final Expression FUNCTION_LINE_OFFSET = Expression.interpolate(
            Expression.exponential(1.5f),
            Expression.zoom(),
            Expression.stop(14, 2.0f),
            Expression.stop(20, 18.0f)
    );

    /**
     * Base 1.0 makes this linear, so the case fades in from 0 at zoom 15 to 1 at zoom 16; at zoom
     * 15.5 it is 0.5.
     */
    static final Expression FUNCTION_LINE_OPACITY_CASE = Expression.interpolate(
            Expression.exponential(1.0f),
            Expression.zoom(),
            Expression.stop(15, 0.0f),
            Expression.stop(16, 1.0f)
    );

    /**
     * Passing null selects the public tag constructor of the base class, because its no-argument
     * constructor is private.
     */
    private TrafficLineStyles() {
        super(null);
    }
}
