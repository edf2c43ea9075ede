package com.torvirel.adrenox.tripsummary.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small helpers shared by the trip screens: the trip id as shown to the user and snapshots of
 * scrolling layouts for sharing.
 */
public final class TripUtils {
    private TripUtils() {
    }

    /** The id as shown on screen; a trip without an id shows an empty label. */
    public static String getTripId(String tripId) {
        return tripId == null ? "" : tripId;
    }

    /** Draws the whole layout, including the part scrolled out of sight, into a bitmap. */
    public static Bitmap getBitmapFromViewScroll(ViewGroup layout) {
        int height = 0;
        for (int i = 0; i < layout.getChildCount(); i++) {
            height += layout.getChildAt(i).getHeight();
        }
        return drawView(layout, layout.getWidth(), Math.max(height, layout.getHeight()));
    }

    /** The trip share card is drawn at its laid-out size. */
    public static Bitmap getBitmapFromViewScrollForTrip(View view) {
        return drawView(view, view.getWidth(), view.getHeight());
    }

    private static Bitmap drawView(View view, int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
