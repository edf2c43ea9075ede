/*
 * Builds the two shared traffic color expressions from four palette levels each, one for the main
 * line and one for its case. Subclasses inherit them as package-visible constants.
 */
package com.torvirel.adrenox.findmycar.maps.traffic;

import com.evtetro.sdk.maps.style.expressions.Expression;

public class TrafficStyleBase {

    static final Expression FUNCTION_LINE_COLOR = TrafficColorFunctions.getLineColorFunction(
            TrafficColorPalette.BASE_GREEN,
            TrafficColorPalette.BASE_YELLOW,
            TrafficColorPalette.BASE_ORANGE,
            TrafficColorPalette.BASE_RED
    );

    static final Expression FUNCTION_LINE_COLOR_CASE = TrafficColorFunctions.getLineColorFunction(
            TrafficColorPalette.CASE_GREEN,
            TrafficColorPalette.CASE_YELLOW,
            TrafficColorPalette.CASE_ORANGE,
            TrafficColorPalette.CASE_RED
    );

    private TrafficStyleBase() {
    }

    /**
     * The tag is ignored and only chains to the private constructor, which lets a subclass in
     * another file call super(null).
     */
    public TrafficStyleBase(SyntheticConstructorTag tag) {
        this();
    }
}
