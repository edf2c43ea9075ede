// Stand-in for the map engine's ColorUtils (outside code, not served): colours as style-spec strings.
package com.evtetro.sdk.maps.utils;

import java.util.Locale;

public final class ColorUtils {

    private ColorUtils() {
    }

    /** An ARGB colour as "rgba(r, g, b, a)" with alpha from 0 to 1. */
    public static String colorToRgbaString(int color) {
        return String.format(Locale.US, "rgba(%d, %d, %d, %.3f)", (color >> 16) & 0xFF, (color >> 8) & 0xFF,
                color & 0xFF, ((color >> 24) & 0xFF) / 255f);
    }
}
