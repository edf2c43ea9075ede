// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): sizes in dp turned into pixels for the screen at hand.
package com.github.mikephil.charting.utils;

import android.content.Context;

public final class Utils {
    private static float density = 1f;

    private Utils() {
    }

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static float convertDpToPixel(float dp) {
        return dp * density;
    }

    /** The value rounded to one significant digit: 0.0234 gives 0.02, 1.17 gives 1, 7.6 gives 8. */
    public static float roundToNextSignificant(double value) {
        if (Double.isInfinite(value) || Double.isNaN(value) || value == 0) {
            return 0;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(Math.abs(value))));
        return (float) (Math.round(value / magnitude) * magnitude);
    }
}
