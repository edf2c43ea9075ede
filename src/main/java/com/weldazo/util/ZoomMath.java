package com.weldazo.util;

/**
 * Zoom level arithmetic: each level doubles the scale.
 */
public final class ZoomMath {

    private ZoomMath() {
    }

    /** The whole levels needed to change the span by the factor (at least 1 for a factor above 1). */
    public static int levelsForFactor(float factor) {
        return (int) Math.ceil(Math.log(factor) / Math.log(2));
    }
}
