package com.torvirel.adrenox.poi;

import android.content.Context;

/**
 * Sizes for the map screens' bottom sheets.
 */
public class Utils {

    /** Density-independent pixels to pixels of this screen, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
