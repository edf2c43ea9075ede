package com.torvirel.adrenox.poi;

import android.content.Context;

public final class Utils {

    private Utils() {
    }

    /** Converts density-independent pixels to pixels for the screen of the given context. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
