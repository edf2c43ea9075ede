package com.torvirel.adrenox.findmycar.maps.traffic;

import com.evtetro.sdk.maps.style.expressions.Expression;

/**
 * Builds the colour expression of the traffic lines from the "congestion" value of each road
 * segment.
 */
public final class TrafficColorFunctions {

    /**
     * Segments without a known congestion value get a transparent colour, so only rated roads are
     * coloured.
     */
    public static Expression getLineColorFunction(int low, int moderate, int heavy, int severe) {
        return Expression.match(Expression.get("congestion"), Expression.color(0x00000000),
                Expression.stop("low", Expression.color(low)),
                Expression.stop("moderate", Expression.color(moderate)),
                Expression.stop("heavy", Expression.color(heavy)),
                Expression.stop("severe", Expression.color(severe)));
    }

    private TrafficColorFunctions() {
    }
}
